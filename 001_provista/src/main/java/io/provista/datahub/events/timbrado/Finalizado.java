/*
 * Wraps an event message named "Finalizado" with optional text fields id, uuid, tipo and
 * observaciones. Getters return null for any field missing from the message. Setters change that
 * same message and return this for chaining. An instance built from another Event or Message reads
 * the fields the source already holds.
 */
package io.provista.datahub.events.timbrado;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class Finalizado extends Event implements Serializable {

    public Finalizado() {
        super("Finalizado");
    }

    public Finalizado(Event event) {
this(event.toMessage());
}

	public Finalizado(Message message) {
super(message);
}

	@Override
	public Finalizado ts(java.time.Instant ts) {
super.ts(ts);
return this;
}

	@Override
	public Finalizado ss(String ss) {
super.ss(ss);
return this;
}

	public String id() {
// The contains check keeps an absent key from reaching get and yields null.
return !message.contains("id") ? null : message.get("id").asString();
}

	public String uuid() {
return !message.contains("uuid") ? null : message.get("uuid").asString();
}

	public String tipo() {
return !message.contains("tipo") ? null : message.get("tipo").asString();
}

	public String observaciones() {
return !message.contains("observaciones") ? null : message.get("observaciones").asString();
}

	public Finalizado id(String id) {
if (id == null) this.message.remove("id");
else this.message.set("id", id);
return this;
}

	public Finalizado uuid(String uuid) {
// A null uuid removes the key, so a later uuid() reports null rather than an empty value.
if (uuid == null) this.message.remove("uuid");
else this.message.set("uuid", uuid);
return this;
}

	public Finalizado tipo(String tipo) {
if (tipo == null) this.message.remove("tipo");
else this.message.set("tipo", tipo);
return this;
}

	public Finalizado observaciones(String observaciones) {
if (observaciones == null) this.message.remove("observaciones");
else this.message.set("observaciones", observaciones);
return this;
}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
