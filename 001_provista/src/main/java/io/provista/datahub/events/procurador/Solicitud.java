/*
 * Request event with optional id, tipo and division fields stored in the wrapped message. Each
 * getter returns null when its key is absent; each setter writes the value or, given null, removes
 * the key, and returns this for chaining. The constructors and the ts and ss setters forward to
 * Operacion.
 */
package io.provista.datahub.events.procurador;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Solicitud extends Operacion implements Serializable {

	public Solicitud() {
		super(new Event("Solicitud"));
	}

	public Solicitud(Event event) {
		this(event.toMessage());
	}

	public Solicitud(Message message) {
		super(message);
	}

	public Solicitud ts(Instant value) {
		super.ts(value);
		return this;
	}

	public Solicitud ss(String value) {
		super.ss(value);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public Tipo tipo() {
		// tipo is stored as the constant's name and read back with valueOf, so a stored string
		// that matches no constant exactly, even by case, makes this throw
		// IllegalArgumentException.
		return !message.contains("tipo") ? null : Tipo.valueOf(message.get("tipo").asString());
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	public Solicitud id(String value) {
		if(value == null) this.message.remove("id");
		else this.message.set("id", value);
		return this;
	}

	public Solicitud tipo(Tipo value) {
		if(value == null) this.message.remove("tipo");
		else this.message.set("tipo", value.name());
		return this;
	}

	public Solicitud division(String value) {
		if(value == null) this.message.remove("division");
		else this.message.set("division", value);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}

	/**
	 * Kinds of request; the names are what get stored, so renaming a constant stops older messages
	 * from being read.
	 */
	public enum Tipo {
		CobranzaElectronicaDeRecibo, CobranzaNormalDeRecibo, ConciliacionPagoEnLinea, ContracargoDeContrato, DesvinculacionDomiciliacionDeContrato, DesvinculacionRecurrenteDeContrato, PagoExitosoDeRecibo, PagoExitosoDeContrato, PagoRechazadoDeContrato, PagoRechazadoDeRecibo, StatusPagoExitosoDeRecibo, StatusPagoExitosoDeContrato, StatusPagoRechazadoDeContrato, StatusPagoRechazadoDeRecibo, ReprocesoPagoEnLinea, VinculacionDomiciliacionDeContrato, VinculacionRecurrenteDeContrato, VinculacionFacturaElectronicaDeContrato, DesvinculacionFacturaElectronicaDeContrato
	}
}
