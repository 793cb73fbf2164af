/*
 * Response event typed "RespuestaCobranzaElectronicaDeRecibo" that adds a numeric ocr and a
 * resultado drawn from a fixed enum to Respuesta's solicitud and exito.
 * RespuestaCobranzaNormalDeRecibo extends it and reuses both fields.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaCobranzaElectronicaDeRecibo extends Respuesta implements Serializable {

	/**
	 * Constant names are the exact strings written to the message, so renaming one stops events
	 * already stored under the old name from being read back.
	 */
	public enum Resultado {Exitosa, OperacionDesconocida, UsuarioSinClaveT, OcrDesconocido, AdeudoNoVigente, RpuDesconocido, InvalidRewrite}

	public RespuestaCobranzaElectronicaDeRecibo() {
		super(new Event("RespuestaCobranzaElectronicaDeRecibo"));
	}

	public RespuestaCobranzaElectronicaDeRecibo(Event event) {
		this(event.toMessage());
	}

	public RespuestaCobranzaElectronicaDeRecibo(Message message) {
		super(message);
	}

	@Override
	public RespuestaCobranzaElectronicaDeRecibo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaCobranzaElectronicaDeRecibo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public java.lang.Long ocr() {
		return message.get("ocr").asLong();
	}

	public Resultado resultado() {
		// Enum.valueOf throws IllegalArgumentException when the stored string matches no constant,
		// such as a lower-case "exitosa".
		return !message.contains("resultado") ? null : Resultado.valueOf(message.get("resultado").asString());
	}

	public RespuestaCobranzaElectronicaDeRecibo ocr(java.lang.Long ocr) {
		if (ocr == null) this.message.remove("ocr");
		else this.message.set("ocr", ocr);
		return this;
	}

	public RespuestaCobranzaElectronicaDeRecibo resultado(Resultado resultado) {
		if (resultado == null) this.message.remove("resultado");
		else this.message.set("resultado", resultado.name());
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
