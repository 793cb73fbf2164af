/*
 * Event typed "Respuesta" with a solicitud string and an exito Boolean. Four of these response
 * events extend it directly and add their own keys to the same message.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Respuesta extends Event implements Serializable {

	public Respuesta() {
		super("Respuesta");
	}

	/**
	 * Subtypes reach Event(Message) through this constructor: they pass an Event built with their
	 * own type name, and that event's message, type included, becomes this event's message.
	 */
	public Respuesta(Event event) {
		this(event.toMessage());
	}

	public Respuesta(Message message) {
		super(message);
	}

	@Override
	public Respuesta ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Respuesta ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String solicitud() {
		return !message.contains("solicitud") ? null : message.get("solicitud").asString();
	}

	public java.lang.Boolean exito() {
		return message.get("exito").asBoolean();
	}

	public Respuesta solicitud(String solicitud) {
		if (solicitud == null) this.message.remove("solicitud");
		else this.message.set("solicitud", solicitud);
		return this;
	}

	public Respuesta exito(java.lang.Boolean exito) {
		if (exito == null) this.message.remove("exito");
		else this.message.set("exito", exito);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
