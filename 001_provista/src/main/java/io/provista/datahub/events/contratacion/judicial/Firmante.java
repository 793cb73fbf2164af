/*
 * Event message for a signer, with four optional string keys: id, nombre, puesto and division.
 * Each getter checks for the key before reading, so a missing field gives null. Each setter stores
 * the value or, when given null, removes the key, and returns this so a record can be filled in
 * one chain.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Firmante extends Event implements Serializable {

	public Firmante() {
		super("Firmante");
	}

	public Firmante(Event event) {
		// Delegates to the Message constructor, so the Firmante name that the no-argument
		// constructor passes is not applied here.
		this(event.toMessage());
	}

	public Firmante(Message message) {
		super(message);
	}

	@Override
	public Firmante ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Firmante ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String nombre() {
		return !message.contains("nombre") ? null : message.get("nombre").asString();
	}

	public String puesto() {
		return !message.contains("puesto") ? null : message.get("puesto").asString();
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	public Firmante id(String id) {
		// Null removes id, and the other three setters follow the same rule.
		if (id == null) message.remove("id");
		else message.set("id", id);
		return this;
	}

	public Firmante nombre(String nombre) {
		if (nombre == null) message.remove("nombre");
		else message.set("nombre", nombre);
		return this;
	}

	public Firmante puesto(String puesto) {
		if (puesto == null) message.remove("puesto");
		else message.set("puesto", puesto);
		return this;
	}

	public Firmante division(String division) {
		if (division == null) message.remove("division");
		else message.set("division", division);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
