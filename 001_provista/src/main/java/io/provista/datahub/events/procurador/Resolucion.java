/*
 * Subtype of Operacion that adds solicitud, exito and observaciones to the same message, while
 * trama stays readable through the inherited accessor. Getters for strings return null when the
 * key is absent.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Resolucion extends Operacion implements Serializable {

	/**
	 * Passes a new Event named "Resolucion" to Operacion(Event), which takes that event's message
	 * and hands it on to Event(Message), so the message carries this class's type rather than
	 * "Operacion".
	 */
	public Resolucion() {
		super(new Event("Resolucion"));
	}

	public Resolucion(Event event) {
		this(event.toMessage());
	}

	public Resolucion(Message message) {
		super(message);
	}

	@Override
	public Resolucion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Resolucion ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String solicitud() {
		return !message.contains("solicitud") ? null : message.get("solicitud").asString();
	}

	public java.lang.Boolean exito() {
		return message.get("exito").asBoolean();
	}

	public String observaciones() {
		return !message.contains("observaciones") ? null : message.get("observaciones").asString();
	}

	public Resolucion solicitud(String solicitud) {
		if (solicitud == null) this.message.remove("solicitud");
		else this.message.set("solicitud", solicitud);
		return this;
	}

	/**
	 * Null removes the exito key; true and false are both stored as given.
	 */
	public Resolucion exito(java.lang.Boolean exito) {
		if (exito == null) this.message.remove("exito");
		else this.message.set("exito", exito);
		return this;
	}

	public Resolucion observaciones(String observaciones) {
		if (observaciones == null) this.message.remove("observaciones");
		else this.message.set("observaciones", observaciones);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
