/*
 * Subtype of SolicitudBalance whose message is named "SolicitudBalanceVentas". It adds a division
 * string to the inherited periodo and autor, with the same rule that null means absent.
 */
package io.provista.datahub.events.cosmos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class SolicitudBalanceVentas extends SolicitudBalance implements Serializable {

	public SolicitudBalanceVentas() {
		// Routes a newly named Event through SolicitudBalance(Event), so the message type stays
		// "SolicitudBalanceVentas".
		super(new Event("SolicitudBalanceVentas"));
	}

	public SolicitudBalanceVentas(Event event) {
		this(event.toMessage());
	}

	public SolicitudBalanceVentas(Message message) {
		super(message);
	}

	/**
	 * super.ts returns SolicitudBalance; returning this keeps the chain typed as
	 * SolicitudBalanceVentas.
	 */
	public SolicitudBalanceVentas ts(java.time.Instant ts) {
		super.ts(ts);
		return this;
	}

	public SolicitudBalanceVentas ss(java.lang.String ss) {
		super.ss(ss);
		return this;
	}

	public java.lang.String division() {
		return !message.contains("division")?null:message.get("division").asString();
	}

	public SolicitudBalanceVentas division(java.lang.String division) {
		if (division == null) message.remove("division");
		else this.message.set("division",division);
		return this;
	}


	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
