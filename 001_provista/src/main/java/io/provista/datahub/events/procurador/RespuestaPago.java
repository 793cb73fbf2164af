/*
 * Event class for a payment response of type "RespuestaPago", built on Respuesta; it can start
 * empty or wrap an Event or Message, and it overrides ts and ss only to return this type for
 * chaining.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaPago extends Respuesta implements Serializable {

	public RespuestaPago() {
		super(new Event("RespuestaPago"));
	}

	public RespuestaPago(Event event) {
		this(event.toMessage());
	}

	public RespuestaPago(Message message) {
		super(message);
	}

	@Override
	public RespuestaPago ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaPago ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
