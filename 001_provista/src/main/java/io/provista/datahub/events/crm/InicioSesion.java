/*
 * Gives typed read and write access to a login event stored in an Alexandria Message. It holds
 * four optional String attributes (cuenta, accessToken, refreshToken, dispositivo) and one
 * Instant, expiresAt. Getters return null when a key is absent. Setters remove the key on null and
 * return this for chaining.
 */
package io.provista.datahub.events.crm;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class InicioSesion extends Event implements Serializable {

	// Constructors
	public InicioSesion() {
		super("InicioSesion");
	}

	/**
	 * Builds the login from the given event's message, so its attributes are read from that
	 * message.
	 */
	public InicioSesion(Event event) {
		this(event.toMessage());
	}

	public InicioSesion(Message message) {
		super(message);
	}

	// Overriding methods
	 @Override
	 public InicioSesion ts(Instant ts) {
		 // Delegates to Event and returns this, only so that chained calls keep the InicioSesion
		 // type.
		 super.ts(ts);
		 return this;
	 }

	 @Override
	 public InicioSesion ss(String ss) {
		 super.ss(ss);
		 return this;
	 }

	// Own methods
	 public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	 }

	 public String accessToken() {
		return !message.contains("accessToken") ? null : message.get("accessToken").asString();
	 }

	 public String refreshToken() {
		return !message.contains("refreshToken") ? null : message.get("refreshToken").asString();
	 }

	 public Instant expiresAt() {
		// Reads expiresAt as an Instant and returns null when the key is missing.
		return !message.contains("expiresAt") ? null : message.get("expiresAt").asInstant();
	 }

	 public String dispositivo() {
		return !message.contains("dispositivo") ? null : message.get("dispositivo").asString();
	 }

	 public InicioSesion cuenta(String cuenta) {
		if (cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	 }

	 public InicioSesion accessToken(String accessToken) {
		if (accessToken == null) this.message.remove("accessToken");
		else this.message.set("accessToken", accessToken);
		return this;
	 }

	 public InicioSesion refreshToken(String refreshToken) {
		if (refreshToken == null) this.message.remove("refreshToken");
		else this.message.set("refreshToken", refreshToken);
		return this;
	 }

	 public InicioSesion expiresAt(Instant expiresAt) {
		// An Instant is stored with set directly, and null removes the key, matching the String
		// setters.
		if (expiresAt == null) this.message.remove("expiresAt");
		else this.message.set("expiresAt", expiresAt);
		return this;
	 }

	 public InicioSesion dispositivo(String dispositivo) {
		if (dispositivo == null) this.message.remove("dispositivo");
		else this.message.set("dispositivo", dispositivo);
		return this;
	 }

	public Message toMessage() {
		return super.toMessage();
	}
}
