/*
 * Typed event over a message named "IveRegistrado" that holds a single string attribute, periodo.
 * periodo() returns null when the key is absent, and periodo(null) removes it.
 */
package io.provista.datahub.events.cosmos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class IveRegistrado extends Event implements Serializable {
	public IveRegistrado() {
		super("IveRegistrado");
	}

	public IveRegistrado(Event event) {
		this(event.toMessage());
	}

	public IveRegistrado(Message message) {
		super(message);
	}

	public IveRegistrado ts(java.time.Instant ts) {
		super.ts(ts);
		return this;
	}

	public IveRegistrado ss(java.lang.String ss) {
		super.ss(ss);
		return this;
	}

	public java.lang.String periodo() {
		return !message.contains("periodo")?null:message.get("periodo").asString();
	}

	/**
	 * Returns this, so a caller can chain periodo with ts and ss before calling toMessage().
	 */
	public IveRegistrado periodo(java.lang.String periodo) {
		if (periodo == null) message.remove("periodo");
		else this.message.set("periodo",periodo);
		return this;
	}


	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
