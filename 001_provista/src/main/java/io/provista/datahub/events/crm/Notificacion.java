/*
 * Wraps a CRM notification event around an Alexandria Message. Each field has a getter that reads
 * the message and a same-named setter that writes it and returns this for chaining. No state lives
 * outside the inherited message, so a getter reflects every earlier setter call on the same
 * object. A setter given null removes the key, and most getters report a missing key as null.
 */
package io.provista.datahub.events.crm;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

@SuppressWarnings("all")
public class Notificacion extends Event implements Serializable {

	public enum Clase {Noticia, Recibo, PagoCercano, PagoVencido}

	public Notificacion() {
		super("Notificacion");
	}

	/**
	 * Re-reads another event's message under this type, so its fields become readable through
	 * these accessors.
	 */
	public Notificacion(Event event) {
		this(event.toMessage());
	}

	public Notificacion(Message message) {
		super(message);
	}

	/**
	 * Overrides only to narrow the return type, so chained setters keep returning Notificacion.
	 */
	public Notificacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public Notificacion ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	/**
	 * valueOf throws IllegalArgumentException if the stored text is not exactly one of the four
	 * Clase constant names; a lowercase noticia, for example, fails.
	 */
	public Clase clase() {
		return !message.contains("clase") ? null : Clase.valueOf(message.get("clase").asString());
	}

	public String titulo() {
		return !message.contains("titulo") ? null : message.get("titulo").asString();
	}

	public String cuerpo() {
		return !message.contains("cuerpo") ? null : message.get("cuerpo").asString();
	}

	public Instant notificada() {
		return !message.contains("notificada") ? null : message.get("notificada").asInstant();
	}

	public Boolean leida() {
		return message.get("leida").asBoolean();
	}

	public Notificacion id(String id) {
		if(id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public Notificacion cuenta(String cuenta) {
		if(cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	}

	public Notificacion clase(Clase clase) {
		if(clase == null) this.message.remove("clase");
		else this.message.set("clase", clase.name());
		return this;
	}

	public Notificacion titulo(String titulo) {
		if(titulo == null) this.message.remove("titulo");
		else this.message.set("titulo", titulo);
		return this;
	}

	public Notificacion cuerpo(String cuerpo) {
		if(cuerpo == null) this.message.remove("cuerpo");
		else this.message.set("cuerpo", cuerpo);
		return this;
	}

	public Notificacion notificada(Instant notificada) {
		if(notificada == null) this.message.remove("notificada");
		else this.message.set("notificada", notificada);
		return this;
	}

	public Notificacion leida(Boolean leida) {
		if(leida == null) this.message.remove("leida");
		else this.message.set("leida", leida);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
