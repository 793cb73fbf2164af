/*
 * Wraps an Alexandria message named "SolicitudFiscalia" as a typed event. It reads and writes the
 * message's string attributes and at most one nested "Diligencia" component, all through the
 * message held by the base Event. Every string getter returns null when its key is absent, and
 * every setter removes the key on null instead of storing it, so absent and null mean the same
 * here. Setters return this, so a caller can build the event in one chain and then take
 * toMessage().
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.util.List;

public class SolicitudFiscalia extends Event implements Serializable {

	/**
	 * Typed view over a component message named "Diligencia"; diligencia(Diligencia) attaches its
	 * message to the event.
	 */
	public static class Diligencia implements Serializable {
		public enum Plazo {
			UnDia, DosDias, TresDias, CincoDias, DiezDias, QuinceDias, MayorQuinceDias;
		}
		protected Message message;

		public Diligencia() {
			message = new Message("Diligencia");
		}

		/**
		 * Keeps the given message itself, so the setters below change that same message.
		 */
		public Diligencia(Message message) {
			this.message = message;
		}

		public Boolean urgente() {
			return message.get("urgente").asBoolean();
		}

		public Boolean sobreCerrado() {
			return message.get("sobreCerrado").asBoolean();
		}

		public Plazo plazo() {
			// plazo is stored by its name(), so valueOf turns it back; a stored name that matches
			// no constant makes valueOf throw IllegalArgumentException.
			return !message.contains("plazo")?null:Plazo.valueOf(message.get("plazo").asString());
		}

		public Diligencia urgente(Boolean urgente) {
			if (urgente == null) message.remove("urgente");
			else this.message.set("urgente", urgente);
			return this;
		}

		public Diligencia sobreCerrado(Boolean sobreCerrado) {
			if (sobreCerrado == null) message.remove("sobreCerrado");
			else this.message.set("sobreCerrado", sobreCerrado);
			return this;
		}

		public Diligencia plazo(Plazo plazo) {
			if (plazo == null) message.remove("plazo");
			else this.message.set("plazo", plazo.name());
			return this;
		}


		public Message toMessage() {
			return message;
		}

	}

	private List<Diligencia> diligenciaList = null;

	/**
	 * Passes the event type name to the base Event; no attributes are set here.
	 */
	public SolicitudFiscalia() {
		super("SolicitudFiscalia");
	}

	/**
	 * Reinterprets any Event by taking its message; nothing checks that its type is
	 * SolicitudFiscalia.
	 */
	public SolicitudFiscalia(Event event) {
		this(event.toMessage());
	}

	public SolicitudFiscalia(Message message) {
		super(message);
	}

	/**
	 * Narrows the base return type so ts() can sit in a setter chain.
	 */
	public SolicitudFiscalia ts(java.time.Instant ts) {
		super.ts(ts);
		return this;
	}

	public SolicitudFiscalia ss(java.lang.String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Checks contains() first, so an absent key yields null; the other string getters follow the
	 * same pattern.
	 */
	public java.lang.String id() {
		return !message.contains("id")?null:message.get("id").asString();
	}

	public java.lang.String juicio() {
		return !message.contains("juicio")?null:message.get("juicio").asString();
	}

	public java.lang.String numeroExpediente() {
		return !message.contains("numeroExpediente")?null:message.get("numeroExpediente").asString();
	}

	public java.lang.String numeroOficioSolicitante() {
		return !message.contains("numeroOficioSolicitante")?null:message.get("numeroOficioSolicitante").asString();
	}

	public java.lang.String actor() {
		return !message.contains("actor")?null:message.get("actor").asString();
	}

	public java.lang.String demandado() {
		return !message.contains("demandado")?null:message.get("demandado").asString();
	}

	public java.lang.String autoridad() {
		return !message.contains("autoridad")?null:message.get("autoridad").asString();
	}

	public java.lang.String observaciones() {
		return !message.contains("observaciones")?null:message.get("observaciones").asString();
	}

	public java.lang.String autor() {
		return !message.contains("autor")?null:message.get("autor").asString();
	}

	public java.lang.String division() {
		return !message.contains("division")?null:message.get("division").asString();
	}

	public java.lang.String fecha() {
		return !message.contains("fecha")?null:message.get("fecha").asString();
	}

	/**
	 * Reads only the first "Diligencia" component and returns null when there is none.
	 */
	public Diligencia diligencia() {
		List<Message> components = this.message.components("Diligencia");
		return components.isEmpty() ? null : new Diligencia(components.get(0));
	}


	/**
	 * Null clears the field; e.g. id(null) after id("A1") makes id() return null again.
	 */
	public SolicitudFiscalia id(java.lang.String id) {
		if (id == null) message.remove("id");
		else this.message.set("id",id);
		return this;
	}

	public SolicitudFiscalia juicio(java.lang.String juicio) {
		if (juicio == null) message.remove("juicio");
		else this.message.set("juicio",juicio);
		return this;
	}

	public SolicitudFiscalia numeroExpediente(java.lang.String numeroExpediente) {
		if (numeroExpediente == null) message.remove("numeroExpediente");
		else this.message.set("numeroExpediente",numeroExpediente);
		return this;
	}

	public SolicitudFiscalia numeroOficioSolicitante(java.lang.String numeroOficioSolicitante) {
		if (numeroOficioSolicitante == null) message.remove("numeroOficioSolicitante");
		else this.message.set("numeroOficioSolicitante",numeroOficioSolicitante);
		return this;
	}

	public SolicitudFiscalia actor(java.lang.String actor) {
		if (actor == null) message.remove("actor");
		else this.message.set("actor",actor);
		return this;
	}

	public SolicitudFiscalia demandado(java.lang.String demandado) {
		if (demandado == null) message.remove("demandado");
		else this.message.set("demandado",demandado);
		return this;
	}

	public SolicitudFiscalia autoridad(java.lang.String autoridad) {
		if (autoridad == null) message.remove("autoridad");
		else this.message.set("autoridad",autoridad);
		return this;
	}

	public SolicitudFiscalia observaciones(java.lang.String observaciones) {
		if (observaciones == null) message.remove("observaciones");
		else this.message.set("observaciones",observaciones);
		return this;
	}

	public SolicitudFiscalia autor(java.lang.String autor) {
		if (autor == null) message.remove("autor");
		else this.message.set("autor",autor);
		return this;
	}

	public SolicitudFiscalia division(java.lang.String division) {
		if (division == null) message.remove("division");
		else this.message.set("division",division);
		return this;
	}

	public SolicitudFiscalia fecha(java.lang.String fecha) {
		if (fecha == null) message.remove("fecha");
		else this.message.set("fecha",fecha);
		return this;
	}

	/**
	 * Removes every existing "Diligencia" component before adding, so afterwards the event holds
	 * at most one. With two present, diligencia(d) leaves just d, and diligencia(null) leaves
	 * none.
	 */
	public SolicitudFiscalia diligencia(Diligencia diligencia) {
		this.message.components("Diligencia").forEach(v->message.remove(v));
		if (diligencia != null) this.message.add(diligencia.toMessage());
		return this;
	}

	/**
	 * Delegates unchanged to the base Event; the Diligencia component travels inside this message.
	 */
	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
