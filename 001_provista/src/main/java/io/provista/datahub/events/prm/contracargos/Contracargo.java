/*
 * Represents a chargeback event whose message carries an identifier, reference, amount, gateway,
 * reason, affiliation, authorization, two dates, card, type and format. All fields except amount
 * are text, and amount is a Long. Each getter reads straight from the message. Each setter writes
 * to it and returns this for chaining, with null removing the field. Dates are kept as plain
 * strings, so no parsing or format check happens here.
 */
package io.provista.datahub.events.prm.contracargos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Contracargo extends io.intino.alexandria.event.Event implements Serializable {

	public Contracargo() {
		super("Contracargo");
	}

	/**
	 * Builds from the message the given event produces, letting any generic Event be read through
	 * these typed accessors.
	 */
	public Contracargo(Event event) {
		this(event.toMessage());
	}

	public Contracargo(Message message) {
		super(message);
	}

	/**
	 * Overridden to return Contracargo so the timestamp can be set in the same chain as the field
	 * setters.
	 */
	public Contracargo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public Contracargo ss(String ss) {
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
	 * Unlike the other getters, this one has no presence check and no null fallback, so callers
	 * should read it only once amount has been set.
	 */
	public Long amount() {
		return message.get("amount").asLong();
	}

	public String gateway() {
		return !message.contains("gateway") ? null : message.get("gateway").asString();
	}

	public String reason() {
		return !message.contains("reason") ? null : message.get("reason").asString();
	}

	public String affiliation() {
		return !message.contains("affiliation") ? null : message.get("affiliation").asString();
	}

	public String authorization() {
		return !message.contains("authorization") ? null : message.get("authorization").asString();
	}

	/**
	 * date and paymentDate are returned exactly as stored, and any format is up to whoever set
	 * them.
	 */
	public String date() {
		return !message.contains("date") ? null : message.get("date").asString();
	}

	public String paymentDate() {
		return !message.contains("paymentDate") ? null : message.get("paymentDate").asString();
	}

	public String card() {
		return !message.contains("card") ? null : message.get("card").asString();
	}

	public String type() {
		return !message.contains("type") ? null : message.get("type").asString();
	}

	public String format() {
		return !message.contains("format") ? null : message.get("format").asString();
	}

	public Contracargo id(String id) {
		if (id == null) this.message.remove("id"); 
		else this.message.set("id", id);
		return this;
	}

	public Contracargo reference(String reference) {
		if (reference == null) this.message.remove("reference"); 
		else this.message.set("reference", reference);
		return this;
	}

	/**
	 * A null amount deletes the field, after which amount() no longer has a value to read.
	 */
	public Contracargo amount(Long amount) {
		if (amount == null) this.message.remove("amount"); 
		else this.message.set("amount", amount);
		return this;
	}

	public Contracargo gateway(String gateway) {
		if (gateway == null) this.message.remove("gateway"); 
		else this.message.set("gateway", gateway);
		return this;
	}

	public Contracargo reason(String reason) {
		if (reason == null) this.message.remove("reason"); 
		else this.message.set("reason", reason);
		return this;
	}

	public Contracargo affiliation(String affiliation) {
		if (affiliation == null) this.message.remove("affiliation"); 
		else this.message.set("affiliation", affiliation);
		return this;
	}

	public Contracargo authorization(String authorization) {
		if (authorization == null) this.message.remove("authorization"); 
		else this.message.set("authorization", authorization);
		return this;
	}

	public Contracargo date(String date) {
		if (date == null) this.message.remove("date"); 
		else this.message.set("date", date);
		return this;
	}

	public Contracargo paymentDate(String paymentDate) {
		if (paymentDate == null) this.message.remove("paymentDate"); 
		else this.message.set("paymentDate", paymentDate);
		return this;
	}

	public Contracargo card(String card) {
		if (card == null) this.message.remove("card"); 
		else this.message.set("card", card);
		return this;
	}

	/**
	 * Here type is free text, not an enum, so any string is accepted and read back unchanged.
	 */
	public Contracargo type(String type) {
		if (type == null) this.message.remove("type"); 
		else this.message.set("type", type);
		return this;
	}

	public Contracargo format(String format) {
		if (format == null) this.message.remove("format"); 
		else this.message.set("format", format);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
