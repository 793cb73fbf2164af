/*
 * Wraps an event message named "Solicitado" with text fields id, comprobante, tipo, observaciones
 * and path, plus a multi-valued access field. Scalar getters return null when absent, and setters
 * return this for chaining, with null removing the key. The access list is a live view: changes
 * made through it are written back into the message.
 */
package io.provista.datahub.events.timbrado;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.util.stream.Collectors;

public class Solicitado extends Event implements Serializable {

    public Solicitado() {
        super("Solicitado");
    }

    public Solicitado(Event event) {
this(event.toMessage());
}

	public Solicitado(Message message) {
super(message);
}

	@Override
	public Solicitado ts(java.time.Instant ts) {
super.ts(ts);
return this;
}

	@Override
	public Solicitado ss(String ss) {
super.ss(ss);
return this;
}

	public String id() {
return !message.contains("id") ? null : message.get("id").asString();
}

	public java.util.List<String> access() {
// Each call builds a fresh list from the current "access" values, or an empty one if the key is
// absent. Lists from separate calls do not see each other's later changes, though both write to
// the message.
return new java.util.ArrayList<String>(message.contains("access") ? java.util.Arrays.asList(message.get("access").as(String[].class)) : java.util.Collections.emptyList()) {
			public boolean add(String value) {
				super.add(value);
				// Mirrors every append into the message so the list and the stored field stay in
				// step.
				Solicitado.this.message.append("access", value);
				return true;
			}
			// Positional inserts throw, because the message can only append values at the end.
			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}
			public boolean remove(Object value) {
				if(!(value instanceof String)) return false;
				super.remove(value);
				Solicitado.this.message.remove("access", value);
				return true;
			}
			// Removes by value, so if the element at index occurs earlier in the list, that
			// earlier copy is the one taken out of the local list.
			public String remove(int index) {
				String type = get(index);
				remove(type);
				return type;
			}
			public boolean removeIf(java.util.function.Predicate<? super String> filter) {
				// Gathers the matching values before removing any, so removals do not shift the
				// indices still being tested.
				return removeAll(java.util.stream.IntStream.range(0, this.size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}
			public boolean removeAll(java.util.Collection<?> c) {
				c.forEach(this::remove);
				return true;
			}
			public boolean addAll(java.util.Collection<? extends String> c) {
				c.forEach(this::add);
				return true;
			}
			public boolean addAll(int index, java.util.Collection<? extends String> c) {
				throw new UnsupportedOperationException();
			}
			public void clear() {
				super.clear();
				Solicitado.this.message.remove("access");
			}
		};
}

	public String comprobante() {
return !message.contains("comprobante") ? null : message.get("comprobante").asString();
}

	public String tipo() {
return !message.contains("tipo") ? null : message.get("tipo").asString();
}

	public String observaciones() {
return !message.contains("observaciones") ? null : message.get("observaciones").asString();
}

	public String path() {
return !message.contains("path") ? null : message.get("path").asString();
}

	public Solicitado id(String id) {
if (id == null) this.message.remove("id");
else this.message.set("id", id);
return this;
}

	public Solicitado access(java.util.List<String> access) {
// Clearing first makes this setter replace the field rather than extend it. A null list throws at
// forEach after the key is already gone.
this.message.remove("access");
access.forEach(v -> this.message.append("access", v));
return this;
}

	public Solicitado comprobante(String comprobante) {
if (comprobante == null) this.message.remove("comprobante");
else this.message.set("comprobante", comprobante);
return this;
}

	public Solicitado tipo(String tipo) {
if (tipo == null) this.message.remove("tipo");
else this.message.set("tipo", tipo);
return this;
}

	public Solicitado observaciones(String observaciones) {
if (observaciones == null) this.message.remove("observaciones");
else this.message.set("observaciones", observaciones);
return this;
}

	public Solicitado path(String path) {
if (path == null) this.message.remove("path");
else this.message.set("path", path);
return this;
}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
