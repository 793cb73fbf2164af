/*
 * Event message with two optional string keys, solicitud and autor, reached through chainable
 * getters and setters on the inherited message. It is built fresh under the OficioRegenerado type
 * name or wrapped around an existing message or event.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class OficioRegenerado extends Event implements Serializable {

	public OficioRegenerado() {
		super("OficioRegenerado");
	}

	public OficioRegenerado(Event event) {
		this(event.toMessage());
	}

	public OficioRegenerado(Message message) {
		super(message);
	}

	@Override
	public OficioRegenerado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public OficioRegenerado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String solicitud() {
		return !message.contains("solicitud") ? null : message.get("solicitud").asString();
	}

	public String autor() {
		return !message.contains("autor") ? null : message.get("autor").asString();
	}

	public OficioRegenerado solicitud(String solicitud) {
		// Null removes solicitud instead of storing null, and autor(String) applies the same rule.
		if (solicitud == null) message.remove("solicitud");
		else message.set("solicitud", solicitud);
		return this;
	}

	public OficioRegenerado autor(String autor) {
		if (autor == null) message.remove("autor");
		else message.set("autor", autor);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
