/*
 * Event message holding two optional strings, solicitud and autor, under the
 * SobreCerradoRegistrado type name, with getters that return null for absent keys and chainable
 * setters on the inherited message.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class SobreCerradoRegistrado extends Event implements Serializable {

	public SobreCerradoRegistrado() {
		super("SobreCerradoRegistrado");
	}

	public SobreCerradoRegistrado(Event event) {
		// Delegates through event.toMessage() to the Message constructor, so the type name given
		// by the no-argument constructor is not applied here.
		this(event.toMessage());
	}

	public SobreCerradoRegistrado(Message message) {
		super(message);
	}

	@Override
	public SobreCerradoRegistrado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public SobreCerradoRegistrado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String solicitud() {
		return !message.contains("solicitud") ? null : message.get("solicitud").asString();
	}

	public String autor() {
		return !message.contains("autor") ? null : message.get("autor").asString();
	}

	public SobreCerradoRegistrado solicitud(String solicitud) {
		// Null removes solicitud instead of storing a null value.
		if (solicitud == null) message.remove("solicitud");
		else message.set("solicitud", solicitud);
		return this;
	}

	public SobreCerradoRegistrado autor(String autor) {
		// Same null-removes rule for autor.
		if (autor == null) message.remove("autor");
		else message.set("autor", autor);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
