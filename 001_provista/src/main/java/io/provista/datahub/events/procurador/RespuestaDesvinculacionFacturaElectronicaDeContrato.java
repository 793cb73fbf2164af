/*
 * Response event typed "RespuestaDesvinculacionFacturaElectronicaDeContrato" that adds a single
 * rpu number to Respuesta's solicitud and exito, stored in the same message.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaDesvinculacionFacturaElectronicaDeContrato extends Respuesta implements Serializable {

	public RespuestaDesvinculacionFacturaElectronicaDeContrato() {
		// The new Event carries this type name into Respuesta(Event), which unwraps it to its
		// message, so a freshly built event already has its type set.
		super(new Event("RespuestaDesvinculacionFacturaElectronicaDeContrato"));
	}

	public RespuestaDesvinculacionFacturaElectronicaDeContrato(Event event) {
		this(event.toMessage());
	}

	public RespuestaDesvinculacionFacturaElectronicaDeContrato(Message message) {
		super(message);
	}

	@Override
	public RespuestaDesvinculacionFacturaElectronicaDeContrato ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaDesvinculacionFacturaElectronicaDeContrato ss(String ss) {
		super.ss(ss);
		return this;
	}

	public java.lang.Long rpu() {
		return message.get("rpu").asLong();
	}

	public RespuestaDesvinculacionFacturaElectronicaDeContrato rpu(java.lang.Long rpu) {
		// Null removes rpu rather than storing a null.
		if (rpu == null) this.message.remove("rpu");
		else this.message.set("rpu", rpu);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
