/*
 * Event built directly on Event that carries two optional string fields, solicitud and division,
 * in its message. Getters return null for an absent key; setters remove the key on null and
 * otherwise overwrite it, returning this for chaining.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class SolicitudAbortada extends Event implements Serializable {

	public SolicitudAbortada() {
		super("SolicitudAbortada");
	}

	public SolicitudAbortada(Event event) {
		this(event.toMessage());
	}

	public SolicitudAbortada(Message message) {
		super(message);
	}

	public SolicitudAbortada ts(Instant value) {
		super.ts(value);
		return this;
	}

	public SolicitudAbortada ss(String value) {
		super.ss(value);
		return this;
	}

	public String solicitud() {
		return !message.contains("solicitud") ? null : message.get("solicitud").asString();
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	public SolicitudAbortada solicitud(String value) {
		// Clearing the key on null, rather than storing an empty value, keeps the getter's
		// null-when-absent rule.
		if(value == null) this.message.remove("solicitud");
		else this.message.set("solicitud", value);
		return this;
	}

	public SolicitudAbortada division(String value) {
		if(value == null) this.message.remove("division");
		else this.message.set("division", value);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
