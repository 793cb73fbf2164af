/*
 * Gives typed read and write access to a device event stored in an Alexandria Message. It holds
 * seven optional String attributes: id, notificationToken, cuenta, sistemaOperativo,
 * tipoDispositivo, marcaDispositivo and modeloDispositivo. Each getter returns null when its key
 * is absent. Each setter removes the key on null, otherwise sets it, and returns this so calls can
 * be chained. The class has no nested components or lists, so every value sits directly on the
 * event's own message.
 */
package io.provista.datahub.events.crm;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Dispositivo extends Event implements Serializable {

	// Constructors
	public Dispositivo() {
		super("Dispositivo");
	}

	/**
	 * Builds the device from the given event's message, so its attributes are read from that
	 * message.
	 */
	public Dispositivo(Event event) {
		this(event.toMessage());
	}

	public Dispositivo(Message message) {
		super(message);
	}

	// Overriding methods
	 @Override
	 public Dispositivo ts(Instant ts) {
		 // Delegates to Event and returns this, only so that chained calls keep the Dispositivo
		 // type; ss does the same.
		 super.ts(ts);
		 return this;
	 }

	 @Override
	 public Dispositivo ss(String ss) {
		 super.ss(ss);
		 return this;
	 }

	// Own methods
	 public String id() {
		// The contains check makes an absent key come back as null instead of reaching get; all
		// getters here follow this pattern.
		return !message.contains("id") ? null : message.get("id").asString();
	 }

	 public String notificationToken() {
		return !message.contains("notificationToken") ? null : message.get("notificationToken").asString();
	 }

	 public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	 }

	 public String sistemaOperativo() {
		return !message.contains("sistemaOperativo") ? null : message.get("sistemaOperativo").asString();
	 }

	 public String tipoDispositivo() {
		return !message.contains("tipoDispositivo") ? null : message.get("tipoDispositivo").asString();
	 }

	 public String marcaDispositivo() {
		return !message.contains("marcaDispositivo") ? null : message.get("marcaDispositivo").asString();
	 }

	 public String modeloDispositivo() {
		return !message.contains("modeloDispositivo") ? null : message.get("modeloDispositivo").asString();
	 }

	 public Dispositivo id(String id) {
		// Null clears the key, so a later id() returns null; all setters here follow this rule.
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	 }

	 public Dispositivo notificationToken(String notificationToken) {
		if (notificationToken == null) this.message.remove("notificationToken");
		else this.message.set("notificationToken", notificationToken);
		return this;
	 }

	 public Dispositivo cuenta(String cuenta) {
		if (cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	 }

	 public Dispositivo sistemaOperativo(String sistemaOperativo) {
		if (sistemaOperativo == null) this.message.remove("sistemaOperativo");
		else this.message.set("sistemaOperativo", sistemaOperativo);
		return this;
	 }

	 public Dispositivo tipoDispositivo(String tipoDispositivo) {
		if (tipoDispositivo == null) this.message.remove("tipoDispositivo");
		else this.message.set("tipoDispositivo", tipoDispositivo);
		return this;
	 }

	 public Dispositivo marcaDispositivo(String marcaDispositivo) {
		if (marcaDispositivo == null) this.message.remove("marcaDispositivo");
		else this.message.set("marcaDispositivo", marcaDispositivo);
		return this;
	 }

	 public Dispositivo modeloDispositivo(String modeloDispositivo) {
		if (modeloDispositivo == null) this.message.remove("modeloDispositivo");
		else this.message.set("modeloDispositivo", modeloDispositivo);
		return this;
	 }

	public Message toMessage() {
		return super.toMessage();
	}
}
