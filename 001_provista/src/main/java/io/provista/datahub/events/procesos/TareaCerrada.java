/*
 * Event typed "TareaCerrada" holding an id and a resultado string in its message, under the same
 * "id" key Tarea uses. Both fields follow the pattern of returning null when absent and removing
 * the key when set to null.
 */
package io.provista.datahub.events.procesos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class TareaCerrada extends Event implements Serializable {

	public TareaCerrada() {
		super("TareaCerrada");
	}

	/**
	 * Rebuilds from event.toMessage() through the Message constructor, so the fields of an event
	 * received as a plain Event can be read through these accessors.
	 */
	public TareaCerrada(Event event) {
		this(event.toMessage());
	}

	public TareaCerrada(Message message) {
		super(message);
	}

	@Override
	public TareaCerrada ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public TareaCerrada ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String resultado() {
		return !message.contains("resultado") ? null : message.get("resultado").asString();
	}

	public TareaCerrada id(String id) {
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public TareaCerrada resultado(String resultado) {
		if (resultado == null) this.message.remove("resultado");
		else this.message.set("resultado", resultado);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
