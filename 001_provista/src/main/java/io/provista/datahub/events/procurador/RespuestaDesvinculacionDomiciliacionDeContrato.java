/*
 * Response event typed "RespuestaDesvinculacionDomiciliacionDeContrato" that declares no fields
 * and inherits every accessor from RespuestaVinculacionDomiciliacionDeContrato. Only its
 * no-argument constructor's type name and the narrowed return types of ts and ss set it apart.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaDesvinculacionDomiciliacionDeContrato extends RespuestaVinculacionDomiciliacionDeContrato implements Serializable {

	public RespuestaDesvinculacionDomiciliacionDeContrato() {
		super(new Event("RespuestaDesvinculacionDomiciliacionDeContrato"));
	}

	public RespuestaDesvinculacionDomiciliacionDeContrato(Event event) {
		this(event.toMessage());
	}

	public RespuestaDesvinculacionDomiciliacionDeContrato(Message message) {
		super(message);
	}

	/**
	 * Returns this class's type so chained calls keep it.
	 */
	@Override
	public RespuestaDesvinculacionDomiciliacionDeContrato ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaDesvinculacionDomiciliacionDeContrato ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
