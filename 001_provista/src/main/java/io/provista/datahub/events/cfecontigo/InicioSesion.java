/*
 * Wraps an InicioSesion event around a Message holding an Integer idUsuario, a cuenta, access and
 * refresh token strings and an expiresAt Instant. Getters read these entries and chainable setters
 * write them.
 */
package io.provista.datahub.events.cfecontigo;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class InicioSesion extends Event implements Serializable {

	public InicioSesion() {
		super("InicioSesion");
	}

	public InicioSesion(Event event) {
		this(event.toMessage());
	}

	public InicioSesion(Message message) {
		super(message);
	}

	@Override
	public InicioSesion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public InicioSesion ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Reads idUsuario without a contains check, so the result for a missing key rests on
	 * Message.get.
	 */
	public Integer idUsuario() {
		return message.get("idUsuario").asInteger();
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String accessToken() {
		return !message.contains("accessToken") ? null : message.get("accessToken").asString();
	}

	public String refreshToken() {
		return !message.contains("refreshToken") ? null : message.get("refreshToken").asString();
	}

	/**
	 * Converts the entry through asInstant, so it comes back as an Instant, or null when absent.
	 */
	public Instant expiresAt() {
		return !message.contains("expiresAt") ? null : message.get("expiresAt").asInstant();
	}

	/**
	 * Passes the value straight to message.set with no null branch, unlike the other setters,
	 * which remove the key on null.
	 */
	public InicioSesion idUsuario(Integer idUsuario) {
		this.message.set("idUsuario", idUsuario);
		return this;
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

	/**
	 * A null argument clears expiresAt; e.g. expiresAt(null) followed by expiresAt() returns null.
	 */
	public InicioSesion expiresAt(Instant expiresAt) {
		if (expiresAt == null) this.message.remove("expiresAt");
		else this.message.set("expiresAt", expiresAt);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
