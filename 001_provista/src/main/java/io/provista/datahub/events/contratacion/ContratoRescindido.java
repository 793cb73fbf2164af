/*
 * Wraps an event message that holds one optional string field, contrato, and offers chainable
 * accessors over the inherited message. A fresh instance starts under its own type name, or it can
 * adopt an existing message or event.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class ContratoRescindido extends Event implements Serializable {

	public ContratoRescindido() {
		super("ContratoRescindido");
	}

	public ContratoRescindido(Event event) {
		this(event.toMessage());
	}

	public ContratoRescindido(Message message) {
		super(message);
	}

	@Override
	public ContratoRescindido ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ContratoRescindido ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String contrato() {
		return !message.contains("contrato") ? null : message.get("contrato").asString();
	}

	/**
	 * A null argument removes the key, so contrato() then returns null, just as if it had never
	 * been set.
	 */
	public ContratoRescindido contrato(String contrato) {
		if (contrato == null) message.remove("contrato");
		else message.set("contrato", contrato);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
