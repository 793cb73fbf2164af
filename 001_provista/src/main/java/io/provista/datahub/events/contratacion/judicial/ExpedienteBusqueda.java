/*
 * Event message that pairs two optional strings, expediente and busqueda, read from and written to
 * the inherited message. Getters return null for an absent key, and setters return this so calls
 * can chain, as in new ExpedienteBusqueda().expediente(x).busqueda(y).
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class ExpedienteBusqueda extends Event implements Serializable {

	public ExpedienteBusqueda() {
		super("ExpedienteBusqueda");
	}

	public ExpedienteBusqueda(Event event) {
		this(event.toMessage());
	}

	public ExpedienteBusqueda(Message message) {
		super(message);
	}

	@Override
	public ExpedienteBusqueda ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ExpedienteBusqueda ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String expediente() {
		return !message.contains("expediente") ? null : message.get("expediente").asString();
	}

	public String busqueda() {
		return !message.contains("busqueda") ? null : message.get("busqueda").asString();
	}

	public ExpedienteBusqueda expediente(String expediente) {
		// Passing null removes the key instead of storing a null value, so the field reads back as
		// absent.
		if (expediente == null) message.remove("expediente");
		else message.set("expediente", expediente);
		return this;
	}

	public ExpedienteBusqueda busqueda(String busqueda) {
		// Follows the same null-removes rule as expediente.
		if (busqueda == null) message.remove("busqueda");
		else message.set("busqueda", busqueda);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
