/*
 * Typed event wrapper that adds no fields: each constructor hands its Event or Message to
 * RespuestaPago under the name RespuestaStatusPagoExitosoDeContrato.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaStatusPagoExitosoDeContrato extends RespuestaPago implements Serializable {

	public RespuestaStatusPagoExitosoDeContrato() {
		super(new Event("RespuestaStatusPagoExitosoDeContrato"));
	}

	public RespuestaStatusPagoExitosoDeContrato(Event event) {
		this(event.toMessage());
	}

	public RespuestaStatusPagoExitosoDeContrato(Message message) {
		super(message);
	}

	public RespuestaStatusPagoExitosoDeContrato ts(Instant value) {
		// Delegates to the parent setter, then returns this as the subclass so a fluent chain
		// keeps this type.
		super.ts(value);
		return this;
	}

	public RespuestaStatusPagoExitosoDeContrato ss(String value) {
		super.ss(value);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
