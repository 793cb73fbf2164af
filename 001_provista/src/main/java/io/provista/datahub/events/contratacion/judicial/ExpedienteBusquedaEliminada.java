/*
 * Event message that carries the same two optional string keys as ExpedienteBusqueda, expediente
 * and busqueda, under its own type name set by the no-argument constructor. Accessors read and
 * write the inherited message directly, and the setters chain.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class ExpedienteBusquedaEliminada extends Event implements Serializable {

	public ExpedienteBusquedaEliminada() {
		super("ExpedienteBusquedaEliminada");
	}

	public ExpedienteBusquedaEliminada(Event event) {
		// Goes through event.toMessage() and then the Message constructor, so both non-default
		// constructors end in the same super(message) call.
		this(event.toMessage());
	}

	public ExpedienteBusquedaEliminada(Message message) {
		super(message);
	}

	@Override
	public ExpedienteBusquedaEliminada ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ExpedienteBusquedaEliminada ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String expediente() {
		return !message.contains("expediente") ? null : message.get("expediente").asString();
	}

	public String busqueda() {
		return !message.contains("busqueda") ? null : message.get("busqueda").asString();
	}

	public ExpedienteBusquedaEliminada expediente(String expediente) {
		// Null clears the key, and busqueda(String) behaves the same way.
		if (expediente == null) message.remove("expediente");
		else message.set("expediente", expediente);
		return this;
	}

	public ExpedienteBusquedaEliminada busqueda(String busqueda) {
		if (busqueda == null) message.remove("busqueda");
		else message.set("busqueda", busqueda);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
