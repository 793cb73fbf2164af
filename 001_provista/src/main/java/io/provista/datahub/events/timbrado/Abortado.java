/*
 * Wraps an event message named "Abortado" with optional text fields id, tipo and observaciones.
 * Getters return null when a field is absent from the message. Each setter writes to the same
 * message and returns this, so calls chain, e.g. new Abortado().id(a).tipo(b).
 */
package io.provista.datahub.events.timbrado;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class Abortado extends Event implements Serializable {

    public Abortado() {
        super("Abortado");
    }

    public Abortado(Event event) {
// Re-reads another event through its message, so fields set on that event appear here.
this(event.toMessage());
}

	public Abortado(Message message) {
super(message);
}

	@Override
	public Abortado ts(java.time.Instant ts) {
super.ts(ts);
return this;
}

	@Override
	public Abortado ss(String ss) {
super.ss(ss);
return this;
}

	public String id() {
return !message.contains("id") ? null : message.get("id").asString();
}

	public String tipo() {
return !message.contains("tipo") ? null : message.get("tipo").asString();
}

	public String observaciones() {
return !message.contains("observaciones") ? null : message.get("observaciones").asString();
}

	public Abortado id(String id) {
// Null deletes the key instead of storing a null value, so id() then takes its contains branch and
// returns null.
if (id == null) this.message.remove("id");
else this.message.set("id", id);
return this;
}

	public Abortado tipo(String tipo) {
if (tipo == null) this.message.remove("tipo");
else this.message.set("tipo", tipo);
return this;
}

	public Abortado observaciones(String observaciones) {
if (observaciones == null) this.message.remove("observaciones");
else this.message.set("observaciones", observaciones);
return this;
}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
