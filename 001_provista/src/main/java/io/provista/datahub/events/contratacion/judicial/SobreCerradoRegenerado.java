/*
 * Event message with two optional string keys, solicitud and autor, kept in the inherited message
 * under the SobreCerradoRegenerado type name. Getters yield null when a key is absent, and setters
 * return this so several fields can be set in one chain.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class SobreCerradoRegenerado extends Event implements Serializable {

	public SobreCerradoRegenerado() {
		super("SobreCerradoRegenerado");
	}

	public SobreCerradoRegenerado(Event event) {
		this(event.toMessage());
	}

	public SobreCerradoRegenerado(Message message) {
		super(message);
	}

	@Override
	public SobreCerradoRegenerado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public SobreCerradoRegenerado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String solicitud() {
		return !message.contains("solicitud") ? null : message.get("solicitud").asString();
	}

	public String autor() {
		return !message.contains("autor") ? null : message.get("autor").asString();
	}

	public SobreCerradoRegenerado solicitud(String solicitud) {
		// Null removes the key, so solicitud() reads back as null.
		if (solicitud == null) message.remove("solicitud");
		else message.set("solicitud", solicitud);
		return this;
	}

	public SobreCerradoRegenerado autor(String autor) {
		if (autor == null) message.remove("autor");
		else message.set("autor", autor);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
