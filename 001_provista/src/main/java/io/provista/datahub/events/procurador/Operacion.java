/*
 * Event typed "Operacion" whose single field, trama, is stored as a string in its message.
 * Resolucion extends it, and its Event constructor is the path that subtype takes to set its own
 * type name.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Operacion extends Event implements Serializable {

	public Operacion() {
		super("Operacion");
	}

	public Operacion(Event event) {
		this(event.toMessage());
	}

	public Operacion(Message message) {
		super(message);
	}

	@Override
	public Operacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Operacion ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String trama() {
		return !message.contains("trama") ? null : message.get("trama").asString();
	}

	public Operacion trama(String trama) {
		if (trama == null) this.message.remove("trama");
		else this.message.set("trama", trama);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
