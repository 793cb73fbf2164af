/*
 * Response event typed "RespuestaPagoRechazadoDeRecibo" that only names its type on top of
 * RespuestaPago. The default constructor hands up a new Event with that name, and the others reuse
 * a given event's message.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaPagoRechazadoDeRecibo extends RespuestaPago implements Serializable {

	public RespuestaPagoRechazadoDeRecibo() {
		super(new Event("RespuestaPagoRechazadoDeRecibo"));
	}

	public RespuestaPagoRechazadoDeRecibo(Event event) {
		this(event.toMessage());
	}

	public RespuestaPagoRechazadoDeRecibo(Message message) {
		super(message);
	}

	/**
	 * Narrows the return type so chained calls stay on this class.
	 */
	@Override
	public RespuestaPagoRechazadoDeRecibo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaPagoRechazadoDeRecibo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
