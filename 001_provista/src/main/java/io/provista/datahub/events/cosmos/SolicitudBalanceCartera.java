/*
 * Subtype of SolicitudBalance that reuses its periodo and autor accessors but names its message
 * "SolicitudBalanceCartera".
 */
package io.provista.datahub.events.cosmos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class SolicitudBalanceCartera extends SolicitudBalance implements Serializable {

	public SolicitudBalanceCartera() {
		// Goes through SolicitudBalance(Event), which takes the new Event's message, so the type
		// stays "SolicitudBalanceCartera" rather than "SolicitudBalance".
		super(new Event("SolicitudBalanceCartera"));
	}

	public SolicitudBalanceCartera(Event event) {
		this(event.toMessage());
	}

	public SolicitudBalanceCartera(Message message) {
		super(message);
	}

	public SolicitudBalanceCartera ts(java.time.Instant ts) {
		super.ts(ts);
		return this;
	}

	public SolicitudBalanceCartera ss(java.lang.String ss) {
		super.ss(ss);
		return this;
	}


	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
