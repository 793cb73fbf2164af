/*
 * Event class for the response of type "RespuestaVinculacionDomiciliacionDeContrato", built on
 * Respuesta; it can start empty or wrap an existing Event or Message.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaVinculacionDomiciliacionDeContrato extends Respuesta implements Serializable {

	public RespuestaVinculacionDomiciliacionDeContrato() {
		super(new Event("RespuestaVinculacionDomiciliacionDeContrato"));
	}

	public RespuestaVinculacionDomiciliacionDeContrato(Event event) {
		// Turns the Event into its message first, so both wrapping constructors reach Respuesta
		// through its Message constructor.
		this(event.toMessage());
	}

	public RespuestaVinculacionDomiciliacionDeContrato(Message message) {
		super(message);
	}

	/**
	 * Narrows the return type so chained calls keep this class.
	 */
	@Override
	public RespuestaVinculacionDomiciliacionDeContrato ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaVinculacionDomiciliacionDeContrato ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
