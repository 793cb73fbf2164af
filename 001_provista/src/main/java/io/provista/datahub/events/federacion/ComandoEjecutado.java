/*
 * Defines the "ComandoEjecutado" event, which carries two optional strings, comando and usuario,
 * in its message. Getters return null when a key is absent, and setters return this for chaining.
 */
package io.provista.datahub.events.federacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class ComandoEjecutado extends Event implements Serializable {

	public ComandoEjecutado() {
		super("ComandoEjecutado");
	}

	public ComandoEjecutado(Event event) {
		this(event.toMessage());
	}

	public ComandoEjecutado(Message message) {
		super(message);
	}

	@Override
	public ComandoEjecutado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ComandoEjecutado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String comando() {
		return !message.contains("comando") ? null : message.get("comando").asString();
	}

	public String usuario() {
		return !message.contains("usuario") ? null : message.get("usuario").asString();
	}

	/**
	 * Null deletes the key instead of storing it, so comando() then returns null again.
	 */
	public ComandoEjecutado comando(String comando) {
		if (comando == null) message.remove("comando");
		else message.set("comando", comando);
		return this;
	}

	public ComandoEjecutado usuario(String usuario) {
		if (usuario == null) message.remove("usuario");
		else message.set("usuario", usuario);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
