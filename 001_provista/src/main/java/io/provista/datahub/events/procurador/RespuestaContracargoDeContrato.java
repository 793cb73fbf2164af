/*
 * Response event typed "RespuestaContracargoDeContrato" carrying an rpu, an importe and an
 * observaciones value limited to the Observaciones constants, next to the inherited solicitud and
 * exito. Each setter removes its key on null and otherwise stores the value, keeping the enum by
 * its name.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaContracargoDeContrato extends Respuesta implements Serializable {

	/**
	 * observaciones(Observaciones) stores these names as text and valueOf parses them back, so
	 * they must keep the exact spelling already stored.
	 */
	public enum Observaciones {Aplicado, NoAplicado, RpuNoEncontrado}

	public RespuestaContracargoDeContrato() {
		super(new Event("RespuestaContracargoDeContrato"));
	}

	public RespuestaContracargoDeContrato(Event event) {
		this(event.toMessage());
	}

	public RespuestaContracargoDeContrato(Message message) {
		super(message);
	}

	@Override
	public RespuestaContracargoDeContrato ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaContracargoDeContrato ss(String ss) {
		super.ss(ss);
		return this;
	}

	public java.lang.Long rpu() {
		return message.get("rpu").asLong();
	}

	public java.lang.Long importe() {
		return message.get("importe").asLong();
	}

	public Observaciones observaciones() {
		// Returns null when the key is missing; a stored "NoAplicado" maps to
		// Observaciones.NoAplicado, while a name that matches no constant throws.
		return !message.contains("observaciones") ? null : Observaciones.valueOf(message.get("observaciones").asString());
	}

	public RespuestaContracargoDeContrato rpu(java.lang.Long rpu) {
		if (rpu == null) this.message.remove("rpu");
		else this.message.set("rpu", rpu);
		return this;
	}

	public RespuestaContracargoDeContrato importe(java.lang.Long importe) {
		if (importe == null) this.message.remove("importe");
		else this.message.set("importe", importe);
		return this;
	}

	public RespuestaContracargoDeContrato observaciones(Observaciones observaciones) {
		if (observaciones == null) this.message.remove("observaciones");
		else this.message.set("observaciones", observaciones.name());
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
