/*
 * Typed view of an event message with five optional single strings and two multi-valued string
 * fields, correos and telefonos. Every getter reads the shared message on each call. Every setter
 * writes to it and returns this for chaining. The list getters return copies whose mutating
 * methods also write through to the message.
 */
package io.provista.datahub.events.contratacion.judicial;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class Autoridad extends Event implements Serializable {

	public Autoridad() {
		super("Autoridad");
	}

	public Autoridad(Event event) {
		this(event.toMessage());
	}

	public Autoridad(Message message) {
		super(message);
	}

	@Override
	public Autoridad ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Autoridad ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		// An absent key gives null rather than an exception, and the other single-string getters
		// follow the same pattern.
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String juez() {
		return !message.contains("juez") ? null : message.get("juez").asString();
	}

	public String juzgado() {
		return !message.contains("juzgado") ? null : message.get("juzgado").asString();
	}

	public String entidad() {
		return !message.contains("entidad") ? null : message.get("entidad").asString();
	}

	public String direccion() {
		return !message.contains("direccion") ? null : message.get("direccion").asString();
	}

	public List<String> correos() {
		// The returned list is a fresh copy of the stored values taken at call time, or an empty
		// list when the key is missing. Its add, remove, removeIf, removeAll, addAll and clear
		// methods also update the message, while index-based inserts throw.
		return new ArrayList<String>(message.contains("correos") ? Arrays.asList(message.get("correos").as(String[].class)) : Collections.emptyList()) {
			public boolean add(String value) {
				super.add(value);
				Autoridad.this.message.append("correos", value);
				return true;
			}
			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}
			public boolean remove(Object value) {
				if (!(value instanceof String)) return false;
				super.remove(value);
				Autoridad.this.message.remove("correos", value);
				return true;
			}
			// Looks up the value at the index and then removes by value. With duplicates such as
			// [a, b, a], remove(2) drops the first a from the copy, not the last.
			public String remove(int index) {
				String type = get(index);
				remove(type);
				return type;
			}
			public boolean removeIf(Predicate<? super String> filter) {
				// Collects the matching values first and then removes them one at a time. For [a,
				// b, a] with a filter matching a, the collected [a, a] leads to two removals by
				// value. The result is true even when nothing matched.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			public boolean removeAll(Collection<?> c) {
				// Each element goes through remove(Object), so non-strings are skipped without
				// error and the result is true either way.
				c.forEach(this::remove);
				return true;
			}
			public boolean addAll(Collection<? extends String> c) {
				c.forEach(this::add);
				return true;
			}
			public boolean addAll(int index, Collection<? extends String> c) {
				throw new UnsupportedOperationException();
			}
			public void clear() {
				super.clear();
				// Drops the whole key, so a later correos() call returns an empty list.
				Autoridad.this.message.remove("correos");
			}
		};
	}

	public List<String> telefonos() {
		// Same write-through copy as correos(), bound to the telefonos key.
		return new ArrayList<String>(message.contains("telefonos") ? Arrays.asList(message.get("telefonos").as(String[].class)) : Collections.emptyList()) {
			public boolean add(String value) {
				super.add(value);
				Autoridad.this.message.append("telefonos", value);
				return true;
			}
			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}
			public boolean remove(Object value) {
				if (!(value instanceof String)) return false;
				super.remove(value);
				Autoridad.this.message.remove("telefonos", value);
				return true;
			}
			public String remove(int index) {
				String type = get(index);
				remove(type);
				return type;
			}
			public boolean removeIf(Predicate<? super String> filter) {
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			public boolean removeAll(Collection<?> c) {
				c.forEach(this::remove);
				return true;
			}
			public boolean addAll(Collection<? extends String> c) {
				c.forEach(this::add);
				return true;
			}
			public boolean addAll(int index, Collection<? extends String> c) {
				throw new UnsupportedOperationException();
			}
			public void clear() {
				super.clear();
				Autoridad.this.message.remove("telefonos");
			}
		};
	}

	public Autoridad id(String id) {
		if (id == null) message.remove("id");
		else message.set("id", id);
		return this;
	}

	public Autoridad juez(String juez) {
		if (juez == null) message.remove("juez");
		else message.set("juez", juez);
		return this;
	}

	public Autoridad juzgado(String juzgado) {
		if (juzgado == null) message.remove("juzgado");
		else message.set("juzgado", juzgado);
		return this;
	}

	public Autoridad entidad(String entidad) {
		if (entidad == null) message.remove("entidad");
		else message.set("entidad", entidad);
		return this;
	}

	public Autoridad direccion(String direccion) {
		if (direccion == null) message.remove("direccion");
		else message.set("direccion", direccion);
		return this;
	}

	public Autoridad correos(List<String> correos) {
		// Clearing first makes this a replacement rather than a merge. An empty list leaves the
		// key absent, and a null list fails in forEach after the key is already removed.
		message.remove("correos");
		correos.forEach(v -> message.append("correos", v));
		return this;
	}

	public Autoridad telefonos(List<String> telefonos) {
		// Replaces the telefonos values the same way correos(List) does.
		message.remove("telefonos");
		telefonos.forEach(v -> message.append("telefonos", v));
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
