/*
 * Typed event over a message named "SolicitudFiscaliaVersionada" carrying three string attributes:
 * id, solicitud and autor. Getters return null for an absent key, and setters remove the key on
 * null, each returning this for chaining.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class SolicitudFiscaliaVersionada extends Event implements Serializable {
	public SolicitudFiscaliaVersionada() {
		super("SolicitudFiscaliaVersionada");
	}

	/**
	 * Reinterprets any Event by taking its message; the type name is not checked.
	 */
	public SolicitudFiscaliaVersionada(Event event) {
		this(event.toMessage());
	}

	public SolicitudFiscaliaVersionada(Message message) {
		super(message);
	}

	/**
	 * Narrows the return type of the base ts() so it chains with the setters here.
	 */
	public SolicitudFiscaliaVersionada ts(java.time.Instant ts) {
		super.ts(ts);
		return this;
	}

	public SolicitudFiscaliaVersionada ss(java.lang.String ss) {
		super.ss(ss);
		return this;
	}

	public java.lang.String id() {
		return !message.contains("id")?null:message.get("id").asString();
	}

	public java.lang.String solicitud() {
		return !message.contains("solicitud")?null:message.get("solicitud").asString();
	}

	public java.lang.String autor() {
		return !message.contains("autor")?null:message.get("autor").asString();
	}

	public SolicitudFiscaliaVersionada id(java.lang.String id) {
		if (id == null) message.remove("id");
		else this.message.set("id",id);
		return this;
	}

	/**
	 * Null removes the key, so solicitud(null) makes solicitud() return null.
	 */
	public SolicitudFiscaliaVersionada solicitud(java.lang.String solicitud) {
		if (solicitud == null) message.remove("solicitud");
		else this.message.set("solicitud",solicitud);
		return this;
	}

	public SolicitudFiscaliaVersionada autor(java.lang.String autor) {
		if (autor == null) message.remove("autor");
		else this.message.set("autor",autor);
		return this;
	}


	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
