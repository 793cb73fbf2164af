/*
 * Typed event wrapper for RespuestaStatusPagoRechazadoDeContrato that adds no fields; its
 * constructors and ts and ss setters forward to RespuestaPago.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaStatusPagoRechazadoDeContrato extends RespuestaPago implements Serializable {

	public RespuestaStatusPagoRechazadoDeContrato() {
		super(new Event("RespuestaStatusPagoRechazadoDeContrato"));
	}

	public RespuestaStatusPagoRechazadoDeContrato(Event event) {
		// Routes through the Message constructor, so an Event and its message produce the same
		// wrapper.
		this(event.toMessage());
	}

	public RespuestaStatusPagoRechazadoDeContrato(Message message) {
		super(message);
	}

	public RespuestaStatusPagoRechazadoDeContrato ts(Instant value) {
		// Calls the parent setter, then returns this typed as the subclass so chaining keeps
		// working.
		super.ts(value);
		return this;
	}

	public RespuestaStatusPagoRechazadoDeContrato ss(String value) {
		super.ss(value);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
