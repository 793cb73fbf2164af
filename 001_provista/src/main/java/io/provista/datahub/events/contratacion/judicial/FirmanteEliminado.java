/*
 * Event message with one optional string key, id, plus chainable ts, ss and id accessors over the
 * inherited message.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class FirmanteEliminado extends Event implements Serializable {

	public FirmanteEliminado() {
		super("FirmanteEliminado");
	}

	public FirmanteEliminado(Event event) {
		this(event.toMessage());
	}

	public FirmanteEliminado(Message message) {
		super(message);
	}

	@Override
	public FirmanteEliminado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public FirmanteEliminado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		// Returns null when the key is missing rather than failing.
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public FirmanteEliminado id(String id) {
		// A null id removes the key, so id() then returns null.
		if (id == null) message.remove("id");
		else message.set("id", id);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
