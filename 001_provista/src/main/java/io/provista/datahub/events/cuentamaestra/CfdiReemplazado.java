/*
 * Holds a replaced-CFDI event inside an Alexandria Message with six string fields: cuenta,
 * periodo, gestion, origen, nuevo and descripcion. Each field is read by a getter and written by a
 * chaining setter. Getters check contains first and return null for an absent key. Setters remove
 * the key on null instead of storing it, so setting null and then reading gives null again.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

@SuppressWarnings("all")
public class CfdiReemplazado extends Event implements Serializable {

	public CfdiReemplazado() {
		super("CfdiReemplazado");
	}

	/**
	 * Converts the other event to its message and reuses it through the Message constructor, so
	 * any event carrying these keys can be read as a CfdiReemplazado.
	 */
	public CfdiReemplazado(Event event) {
		this(event.toMessage());
	}

	public CfdiReemplazado(Message message) {
		super(message);
	}

	/**
	 * Narrows the inherited setter's return type so ts and ss can start or join a chain of the
	 * setters below.
	 */
	public CfdiReemplazado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public CfdiReemplazado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	public String gestion() {
		return !message.contains("gestion") ? null : message.get("gestion").asString();
	}

	public String origen() {
		return !message.contains("origen") ? null : message.get("origen").asString();
	}

	public String nuevo() {
		return !message.contains("nuevo") ? null : message.get("nuevo").asString();
	}

	public String descripcion() {
		return !message.contains("descripcion") ? null : message.get("descripcion").asString();
	}

	public CfdiReemplazado cuenta(String cuenta) {
		if(cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	}

	public CfdiReemplazado periodo(String periodo) {
		if(periodo == null) this.message.remove("periodo");
		else this.message.set("periodo", periodo);
		return this;
	}

	public CfdiReemplazado gestion(String gestion) {
		if(gestion == null) this.message.remove("gestion");
		else this.message.set("gestion", gestion);
		return this;
	}

	public CfdiReemplazado origen(String origen) {
		if(origen == null) this.message.remove("origen");
		else this.message.set("origen", origen);
		return this;
	}

	public CfdiReemplazado nuevo(String nuevo) {
		if(nuevo == null) this.message.remove("nuevo");
		else this.message.set("nuevo", nuevo);
		return this;
	}

	public CfdiReemplazado descripcion(String descripcion) {
		if(descripcion == null) this.message.remove("descripcion");
		else this.message.set("descripcion", descripcion);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
