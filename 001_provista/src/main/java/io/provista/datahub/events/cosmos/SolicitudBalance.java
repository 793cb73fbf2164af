/*
 * Typed event over a message named "SolicitudBalance" with string attributes periodo and autor. It
 * is also the base of SolicitudBalanceCartera and SolicitudBalanceVentas, which reuse these
 * accessors on messages of their own type name. Getters return null for absent keys, and setters
 * remove the key on null.
 */
package io.provista.datahub.events.cosmos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class SolicitudBalance extends Event implements Serializable {
	public SolicitudBalance() {
		super("SolicitudBalance");
	}

	/**
	 * The subclasses call this constructor with a freshly named Event, which is how they keep
	 * their own type name.
	 */
	public SolicitudBalance(Event event) {
		this(event.toMessage());
	}

	public SolicitudBalance(Message message) {
		super(message);
	}

	public SolicitudBalance ts(java.time.Instant ts) {
		super.ts(ts);
		return this;
	}

	public SolicitudBalance ss(java.lang.String ss) {
		super.ss(ss);
		return this;
	}

	public java.lang.String periodo() {
		return !message.contains("periodo")?null:message.get("periodo").asString();
	}

	public java.lang.String autor() {
		return !message.contains("autor")?null:message.get("autor").asString();
	}

	public SolicitudBalance periodo(java.lang.String periodo) {
		if (periodo == null) message.remove("periodo");
		else this.message.set("periodo",periodo);
		return this;
	}

	public SolicitudBalance autor(java.lang.String autor) {
		if (autor == null) message.remove("autor");
		else this.message.set("autor",autor);
		return this;
	}


	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
