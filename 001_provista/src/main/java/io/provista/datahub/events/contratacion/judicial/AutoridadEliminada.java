/*
 * Event message that names an authority through one optional string, autoridad, with chainable
 * accessors. It can be built fresh under its type name or from an existing message or event.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class AutoridadEliminada extends Event implements Serializable {

	public AutoridadEliminada() {
		super("AutoridadEliminada");
	}

	public AutoridadEliminada(Event event) {
		this(event.toMessage());
	}

	public AutoridadEliminada(Message message) {
		super(message);
	}

	@Override
	public AutoridadEliminada ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public AutoridadEliminada ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String autoridad() {
		return !message.contains("autoridad") ? null : message.get("autoridad").asString();
	}

	public AutoridadEliminada autoridad(String autoridad) {
		// Null removes the key, after which autoridad() returns null.
		if (autoridad == null) message.remove("autoridad");
		else message.set("autoridad", autoridad);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
