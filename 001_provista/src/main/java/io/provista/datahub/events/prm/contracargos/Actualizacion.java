/*
 * Wraps an event message of type Actualizacion that carries three optional text fields, id,
 * responseProcurador and response, read and written straight through the underlying message.
 * Setters return the same instance so calls chain. Passing null to a setter removes the field, so
 * a later getter returns null for both an absent field and a cleared one.
 */
package io.provista.datahub.events.prm.contracargos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Actualizacion extends io.intino.alexandria.event.Event implements Serializable {
	public Actualizacion() {
		super("Actualizacion");
	}

	public Actualizacion(Event event) {
		this(event.toMessage());
	}

	public Actualizacion(Message message) {
		super(message);
	}

	/**
	 * Overridden only to narrow the return type, so the timestamp and ss calls can chain with the
	 * field setters.
	 */
	public Actualizacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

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
		if (id == null) this.message.remove("id"); 
		else this.message.set("id", id);
		return this;
	}

	public Actualizacion responseProcurador(String responseProcurador) {
		if (responseProcurador == null) this.message.remove("responseProcurador"); 
		else this.message.set("responseProcurador", responseProcurador);
		return this;
	}

	public Actualizacion response(String response) {
		if (response == null) this.message.remove("response"); 
		else this.message.set("response", response);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
