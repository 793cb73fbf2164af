/*
 * Typed view over an event message named Actualizacion, with three optional text fields: id,
 * responseProcurador and response. Each getter returns null when its key is absent. Each setter
 * writes the key, or removes it when given null, and returns this for chaining.
 */
package io.provista.datahub.events.prm.pagos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Actualizacion extends Event implements Serializable {
	public Actualizacion() {
		super("Actualizacion");
	}
	/**
	 * Wraps the other event's message, so the same data can be read through this typed view.
	 */
	public Actualizacion(Event event) {
		this(event.toMessage());
	}
	public Actualizacion(Message message) {
		super(message);
	}

	/**
	 * Overridden only to narrow the return type, so chained calls keep the Actualizacion type
	 * after setting the timestamp.
	 */
	@Override
	public Actualizacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Actualizacion ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String responseProcurador() {
		return !message.contains("responseProcurador") ? null : message.get("responseProcurador").asString();
	}

	public String response() {
		return !message.contains("response") ? null : message.get("response").asString();
	}

	public Actualizacion id(String id) {
		if(id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public Actualizacion responseProcurador(String responseProcurador) {
		if(responseProcurador == null) this.message.remove("responseProcurador");
		else this.message.set("responseProcurador", responseProcurador);
		return this;
	}

	public Actualizacion response(String response) {
		if(response == null) this.message.remove("response");
		else this.message.set("response", response);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
