/*
 * Wraps a message typed "Poliza" as an event with three fields, poliza, fecha and importe, each
 * read from and written to that one message under its own key. Setters return the event so calls
 * chain, and a null argument deletes the key instead of storing it.
 */
package io.provista.datahub.events.prm.polizas;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Poliza extends io.intino.alexandria.event.Event implements Serializable {

	public Poliza() {
		super("Poliza");
	}

	public Poliza(Event event) {
		this(event.toMessage());
	}

	public Poliza(Message message) {
		super(message);
	}

	@Override
	public Poliza ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Poliza ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String poliza() {
		// Returns null when the key is absent, so after poliza(null) has removed it, this getter
		// yields null rather than an earlier value.
		return !message.contains("poliza") ? null : message.get("poliza").asString();
	}

	public String fecha() {
		return !message.contains("fecha") ? null : message.get("fecha").asString();
	}

	public java.lang.Long importe() {
		return message.get("importe").asLong();
	}

	public Poliza poliza(String poliza) {
		if (poliza == null) this.message.remove("poliza");
		else this.message.set("poliza", poliza);
		return this;
	}

	public Poliza fecha(String fecha) {
		if (fecha == null) this.message.remove("fecha");
		else this.message.set("fecha", fecha);
		return this;
	}

	public Poliza importe(java.lang.Long importe) {
		if (importe == null) this.message.remove("importe");
		else this.message.set("importe", importe);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
