/*
 * Defines the "SesionTerminada" event, which has no fields of its own: it carries only the library
 * Event's data, with ts and ss narrowed to return this type for chaining.
 */
package io.provista.datahub.events.federacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class SesionTerminada extends Event implements Serializable {

	public SesionTerminada() {
		super("SesionTerminada");
	}

	public SesionTerminada(Event event) {
		this(event.toMessage());
	}

	public SesionTerminada(Message message) {
		super(message);
	}

	@Override
	public SesionTerminada ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public SesionTerminada ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
