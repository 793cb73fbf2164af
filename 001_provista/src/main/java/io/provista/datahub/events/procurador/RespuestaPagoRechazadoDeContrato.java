/*
 * Response event typed "RespuestaPagoRechazadoDeContrato" that adds nothing to RespuestaPago. Its
 * constructors either name a new event with this type or wrap the message of an existing event or
 * message.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaPagoRechazadoDeContrato extends RespuestaPago implements Serializable {

	public RespuestaPagoRechazadoDeContrato() {
		super(new Event("RespuestaPagoRechazadoDeContrato"));
	}

	public RespuestaPagoRechazadoDeContrato(Event event) {
		this(event.toMessage());
	}

	public RespuestaPagoRechazadoDeContrato(Message message) {
		super(message);
	}

	/**
	 * Returns this subtype so a chain such as ts(t).ss(s) keeps it.
	 */
	@Override
	public RespuestaPagoRechazadoDeContrato ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaPagoRechazadoDeContrato ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
