/*
 * Typed event over a message named "SolicitudBalanceCerrado" with one string attribute, periodo.
 * It extends Event directly, so unlike the other balance requests it has no autor accessor.
 */
package io.provista.datahub.events.cosmos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class SolicitudBalanceCerrado extends Event implements Serializable {
	public SolicitudBalanceCerrado() {
		super("SolicitudBalanceCerrado");
	}

	public SolicitudBalanceCerrado(Event event) {
		this(event.toMessage());
	}

	public SolicitudBalanceCerrado(Message message) {
		super(message);
	}

	public SolicitudBalanceCerrado ts(java.time.Instant ts) {
		super.ts(ts);
		return this;
	}

	public SolicitudBalanceCerrado ss(java.lang.String ss) {
		super.ss(ss);
		return this;
	}

	public java.lang.String periodo() {
		return !message.contains("periodo")?null:message.get("periodo").asString();
	}

	/**
	 * Null removes periodo, after which periodo() returns null; otherwise the string is stored as
	 * given and this is returned for chaining.
	 */
	public SolicitudBalanceCerrado periodo(java.lang.String periodo) {
		if (periodo == null) message.remove("periodo");
		else this.message.set("periodo",periodo);
		return this;
	}


	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
