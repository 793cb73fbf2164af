/*
 * Response event typed "RespuestaCobranzaNormalDeRecibo" that declares no fields of its own. It
 * exposes ocr, resultado, solicitud and exito through its electronic-receipt parent and differs
 * from it in the type name set by its no-argument constructor.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaCobranzaNormalDeRecibo extends RespuestaCobranzaElectronicaDeRecibo implements Serializable {

	public RespuestaCobranzaNormalDeRecibo() {
		super(new Event("RespuestaCobranzaNormalDeRecibo"));
	}

	public RespuestaCobranzaNormalDeRecibo(Event event) {
		this(event.toMessage());
	}

	public RespuestaCobranzaNormalDeRecibo(Message message) {
		super(message);
	}

	@Override
	public RespuestaCobranzaNormalDeRecibo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaCobranzaNormalDeRecibo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
