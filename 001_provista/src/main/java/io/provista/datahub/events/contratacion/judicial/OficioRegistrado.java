/*
 * Event message holding two optional strings, solicitud and autor, under the OficioRegistrado type
 * name. Getters return null for absent keys, and setters return this for chaining.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class OficioRegistrado extends Event implements Serializable {

	public OficioRegistrado() {
		super("OficioRegistrado");
	}

	public OficioRegistrado(Event event) {
		// Converts the event to its message first, so both non-default constructors share the
		// super(message) path.
		this(event.toMessage());
	}

	public OficioRegistrado(Message message) {
		super(message);
	}

	@Override
	public OficioRegistrado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public OficioRegistrado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String solicitud() {
		return !message.contains("solicitud") ? null : message.get("solicitud").asString();
	}

	public String autor() {
		return !message.contains("autor") ? null : message.get("autor").asString();
	}

	public OficioRegistrado solicitud(String solicitud) {
		// Null removes the key rather than storing null.
		if (solicitud == null) message.remove("solicitud");
		else message.set("solicitud", solicitud);
		return this;
	}

	public OficioRegistrado autor(String autor) {
		// Same rule: null removes autor.
		if (autor == null) message.remove("autor");
		else message.set("autor", autor);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
