/*
 * Response event typed "RespuestaConciliacionPagoEnLinea" that adds rpu and rrn numbers and an
 * accion enum to Respuesta's fields, all as keys of one message. Numbers are set as Long values
 * and accion as its constant name.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaConciliacionPagoEnLinea extends Respuesta implements Serializable {

	public enum Accion {Conciliar, Reproceso}

	public RespuestaConciliacionPagoEnLinea() {
		super(new Event("RespuestaConciliacionPagoEnLinea"));
	}

	public RespuestaConciliacionPagoEnLinea(Event event) {
		this(event.toMessage());
	}

	public RespuestaConciliacionPagoEnLinea(Message message) {
		super(message);
	}

	@Override
	public RespuestaConciliacionPagoEnLinea ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaConciliacionPagoEnLinea ss(String ss) {
		super.ss(ss);
		return this;
	}

	public java.lang.Long rpu() {
		return message.get("rpu").asLong();
	}

	public java.lang.Long rrn() {
		return message.get("rrn").asLong();
	}

	public Accion accion() {
		// Reads the stored name back through Accion.valueOf, so only the exact strings "Conciliar"
		// and "Reproceso" are accepted; any other string, even one differing only in case, throws
		// IllegalArgumentException.
		return !message.contains("accion") ? null : Accion.valueOf(message.get("accion").asString());
	}

	public RespuestaConciliacionPagoEnLinea rpu(java.lang.Long rpu) {
		if (rpu == null) this.message.remove("rpu");
		else this.message.set("rpu", rpu);
		return this;
	}

	public RespuestaConciliacionPagoEnLinea rrn(java.lang.Long rrn) {
		if (rrn == null) this.message.remove("rrn");
		else this.message.set("rrn", rrn);
		return this;
	}

	public RespuestaConciliacionPagoEnLinea accion(Accion accion) {
		// Writes name() rather than the enum itself, so the message holds plain text that accion()
		// can parse.
		if (accion == null) this.message.remove("accion");
		else this.message.set("accion", accion.name());
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
