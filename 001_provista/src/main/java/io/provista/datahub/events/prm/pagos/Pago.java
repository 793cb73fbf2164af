/*
 * Typed view over a Pago event message that describes one payment: identifiers, amount, date,
 * gateway, status, authorization and several other text fields. Each text getter returns null when
 * its key is missing. Each setter writes its key, or removes it when given null, so passing null
 * is how a field is cleared. Setters return this, so a payment can be built in one chained
 * expression that starts with new Pago() and ends with toMessage().
 */
package io.provista.datahub.events.prm.pagos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Pago extends Event  implements Serializable {

	public Pago() {
		super("Pago");
	}

	/**
	 * Reads another event's message into this typed view, giving access to whatever payment keys
	 * it holds.
	 */
	public Pago(Event event) {
		this(event.toMessage());
	}

	public Pago(Message message) {
		super(message);
	}

	/**
	 * Overridden so ts still returns Pago and chaining can continue after the timestamp is set.
	 */
	@Override
	public Pago ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Pago ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String reference() {
		return !message.contains("reference") ? null : message.get("reference").asString();
	}

	/**
	 * Unlike the text getters, this one reads amount with no contains check and converts it with
	 * asLong.
	 */
	public Long amount() {
		return message.get("amount").asLong();
	}

	public String date() {
		return !message.contains("date") ? null : message.get("date").asString();
	}

	public String gateway() {
		return !message.contains("gateway") ? null : message.get("gateway").asString();
	}

	public String reason() {
		return !message.contains("reason") ? null : message.get("reason").asString();
	}

	public String status() {
		return !message.contains("status") ? null : message.get("status").asString();
	}

	public String affiliation() {
		return !message.contains("affiliation") ? null : message.get("affiliation").asString();
	}

	public String authorization() {
		return !message.contains("authorization") ? null : message.get("authorization").asString();
	}

	public String medio() {
		return !message.contains("medio") ? null : message.get("medio").asString();
	}

	public String method() {
		return !message.contains("method") ? null : message.get("method").asString();
	}

	public String format() {
		return !message.contains("format") ? null : message.get("format").asString();
	}

	public Pago id(String id) {
		if(id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public Pago reference(String reference) {
		if(reference == null) this.message.remove("reference");
		else this.message.set("reference", reference);
		return this;
	}

	/**
	 * Takes a boxed Long so that null can be passed to remove amount from the message; any other
	 * value is stored.
	 */
	public Pago amount(Long amount) {
		if(amount == null) this.message.remove("amount");
		else this.message.set("amount", amount);
		return this;
	}

	/**
	 * The date is kept as a plain string and never parsed, so its format is whatever the caller
	 * supplies.
	 */
	public Pago date(String date) {
		if(date == null) this.message.remove("date");
		else this.message.set("date", date);
		return this;
	}

	public Pago gateway(String gateway) {
		if(gateway == null) this.message.remove("gateway");
		else this.message.set("gateway", gateway);
		return this;
	}

	public Pago reason(String reason) {
		if(reason == null) this.message.remove("reason");
		else this.message.set("reason", reason);
		return this;
	}

	public Pago status(String status) {
		if(status == null) this.message.remove("status");
		else this.message.set("status", status);
		return this;
	}

	public Pago affiliation(String affiliation) {
		if(affiliation == null) this.message.remove("affiliation");
		else this.message.set("affiliation", affiliation);
		return this;
	}

	public Pago authorization(String authorization) {
		if(authorization == null) this.message.remove("authorization");
		else this.message.set("authorization", authorization);
		return this;
	}

	public Pago medio(String medio) {
		if(medio == null) this.message.remove("medio");
		else this.message.set("medio", medio);
		return this;
	}

	public Pago method(String method) {
		if(method == null) this.message.remove("method");
		else this.message.set("method", method);
		return this;
	}

	public Pago format(String format) {
		if(format == null) this.message.remove("format");
		else this.message.set("format", format);
		return this;
	}


	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
