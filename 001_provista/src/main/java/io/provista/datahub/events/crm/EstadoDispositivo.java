/*
 * Gives typed read and write access to a device-state event stored in an Alexandria Message. It
 * holds five optional String attributes: dispositivo, versionSistemaOperativo, versionApp,
 * posicion and wifiConectada. Getters return null for absent keys, and setters remove a key on
 * null. Every setter returns this, so values can be set in one chain.
 */
package io.provista.datahub.events.crm;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class EstadoDispositivo extends Event implements Serializable {

	// Constructors
	public EstadoDispositivo() {
		super("EstadoDispositivo");
	}

	/**
	 * Builds the state from the given event's message, so its attributes are read from that
	 * message.
	 */
	public EstadoDispositivo(Event event) {
		this(event.toMessage());
	}

	public EstadoDispositivo(Message message) {
		super(message);
	}

	// Overriding methods
	 @Override
	 public EstadoDispositivo ts(Instant ts) {
		 // Delegates to Event and returns this, only so that chained calls keep the
		 // EstadoDispositivo type.
		 super.ts(ts);
		 return this;
	 }

	 @Override
	 public EstadoDispositivo ss(String ss) {
		 super.ss(ss);
		 return this;
	 }

	// Own methods
	 public String dispositivo() {
		// Returns null when the key is absent; each getter in this class checks contains before
		// calling get.
		return !message.contains("dispositivo") ? null : message.get("dispositivo").asString();
	 }

	 public String versionSistemaOperativo() {
		return !message.contains("versionSistemaOperativo") ? null : message.get("versionSistemaOperativo").asString();
	 }

	 public String versionApp() {
		return !message.contains("versionApp") ? null : message.get("versionApp").asString();
	 }

	 public String posicion() {
		return !message.contains("posicion") ? null : message.get("posicion").asString();
	 }

	 /**
	  * wifiConectada is stored and returned as a String, not a Boolean.
	  */
	 public String wifiConectada() {
		return !message.contains("wifiConectada") ? null : message.get("wifiConectada").asString();
	 }

	 public EstadoDispositivo dispositivo(String dispositivo) {
		// Passing null removes the key instead of storing a null value; every setter here does the
		// same.
		if (dispositivo == null) this.message.remove("dispositivo");
		else this.message.set("dispositivo", dispositivo);
		return this;
	 }

	 public EstadoDispositivo versionSistemaOperativo(String versionSistemaOperativo) {
		if (versionSistemaOperativo == null) this.message.remove("versionSistemaOperativo");
		else this.message.set("versionSistemaOperativo", versionSistemaOperativo);
		return this;
	 }

	 public EstadoDispositivo versionApp(String versionApp) {
		if (versionApp == null) this.message.remove("versionApp");
		else this.message.set("versionApp", versionApp);
		return this;
	 }

	 public EstadoDispositivo posicion(String posicion) {
		if (posicion == null) this.message.remove("posicion");
		else this.message.set("posicion", posicion);
		return this;
	 }

	 public EstadoDispositivo wifiConectada(String wifiConectada) {
		if (wifiConectada == null) this.message.remove("wifiConectada");
		else this.message.set("wifiConectada", wifiConectada);
		return this;
	 }

	public Message toMessage() {
		return super.toMessage();
	}
}
