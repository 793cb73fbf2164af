/*
 * Event class for the response of type "RespuestaVinculacionRecurrenteDeContrato" on top of
 * Respuesta, with ts and ss overridden so chaining keeps this type.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaVinculacionRecurrenteDeContrato extends Respuesta implements Serializable {

	public RespuestaVinculacionRecurrenteDeContrato() {
		// The empty event's type is this exact string; EventsTest reads the same kind of string
		// back through toMessage().type() for sibling responses.
		super(new Event("RespuestaVinculacionRecurrenteDeContrato"));
	}

	public RespuestaVinculacionRecurrenteDeContrato(Event event) {
		this(event.toMessage());
	}

	public RespuestaVinculacionRecurrenteDeContrato(Message message) {
		super(message);
	}

	@Override
	public RespuestaVinculacionRecurrenteDeContrato ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaVinculacionRecurrenteDeContrato ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
