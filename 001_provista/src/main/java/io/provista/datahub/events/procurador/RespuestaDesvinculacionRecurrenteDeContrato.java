/*
 * Response event typed "RespuestaDesvinculacionRecurrenteDeContrato" with no fields of its own.
 * Every accessor comes from RespuestaVinculacionRecurrenteDeContrato, and the no-argument
 * constructor stamps this type name on the event it passes up.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaDesvinculacionRecurrenteDeContrato extends RespuestaVinculacionRecurrenteDeContrato implements Serializable {

	public RespuestaDesvinculacionRecurrenteDeContrato() {
		super(new Event("RespuestaDesvinculacionRecurrenteDeContrato"));
	}

	public RespuestaDesvinculacionRecurrenteDeContrato(Event event) {
		this(event.toMessage());
	}

	public RespuestaDesvinculacionRecurrenteDeContrato(Message message) {
		super(message);
	}

	/**
	 * Narrows the return type so chains keep this subtype.
	 */
	@Override
	public RespuestaDesvinculacionRecurrenteDeContrato ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaDesvinculacionRecurrenteDeContrato ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
