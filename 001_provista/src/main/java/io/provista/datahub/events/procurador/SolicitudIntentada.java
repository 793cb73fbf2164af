/*
 * Event built directly on Event that holds optional solicitud and division strings in its message.
 * The Event and Message constructors converge on the Message one, and the fluent setters return
 * this typed as SolicitudIntentada.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class SolicitudIntentada extends Event implements Serializable {

	public SolicitudIntentada() {
		super("SolicitudIntentada");
	}

	public SolicitudIntentada(Event event) {
		this(event.toMessage());
	}

	public SolicitudIntentada(Message message) {
		super(message);
	}

	public SolicitudIntentada ts(Instant value) {
		super.ts(value);
		return this;
	}

	public SolicitudIntentada ss(String value) {
		super.ss(value);
		return this;
	}

	public String solicitud() {
		// Checks contains first, so a missing key yields null instead of calling get on an absent
		// field.
		return !message.contains("solicitud") ? null : message.get("solicitud").asString();
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	public SolicitudIntentada solicitud(String value) {
		// Null removes the key, so a later solicitud() reads null again.
		if(value == null) this.message.remove("solicitud");
		else this.message.set("solicitud", value);
		return this;
	}

	public SolicitudIntentada division(String value) {
		if(value == null) this.message.remove("division");
		else this.message.set("division", value);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
