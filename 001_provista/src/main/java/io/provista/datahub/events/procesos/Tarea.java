/*
 * Event typed "Tarea" that carries four string fields, id, tipo, contexto and objeto, kept as keys
 * of its single backing message. Each getter checks for the key first and returns null when it is
 * missing. Each setter writes the value, or removes the key when given null, and returns this so
 * setters can follow ts or ss in one chain.
 */
package io.provista.datahub.events.procesos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Tarea extends io.intino.alexandria.event.Event implements Serializable {

	public Tarea() {
		super("Tarea");
	}

	public Tarea(Event event) {
		this(event.toMessage());
	}

	public Tarea(Message message) {
		super(message);
	}

	/**
	 * Overridden only to narrow the return type, so a chain such as new Tarea().ts(t).id(x) still
	 * reaches the Tarea setters.
	 */
	@Override
	public Tarea ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Tarea ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String tipo() {
		return !message.contains("tipo") ? null : message.get("tipo").asString();
	}

	public String contexto() {
		return !message.contains("contexto") ? null : message.get("contexto").asString();
	}

	public String objeto() {
		return !message.contains("objeto") ? null : message.get("objeto").asString();
	}

	public Tarea id(String id) {
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public Tarea tipo(String tipo) {
		if (tipo == null) this.message.remove("tipo");
		else this.message.set("tipo", tipo);
		return this;
	}

	public Tarea contexto(String contexto) {
		if (contexto == null) this.message.remove("contexto");
		else this.message.set("contexto", contexto);
		return this;
	}

	public Tarea objeto(String objeto) {
		if (objeto == null) this.message.remove("objeto");
		else this.message.set("objeto", objeto);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
