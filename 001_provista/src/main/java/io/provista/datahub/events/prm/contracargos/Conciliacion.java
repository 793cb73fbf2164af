/*
 * Models a reconciliation event carrying usuario, timetag and a repeated Contracargo component
 * whose entries each hold an id and a reference. Scalar accessors read and write the message
 * directly, with null meaning an absent field. contracargoList() creates one list view, caches it
 * in a field, and makes each add or remove also add or remove the matching component, so the
 * cached list and the message stay in step. The list setter empties and refills that same view.
 */
package io.provista.datahub.events.prm.contracargos;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class Conciliacion extends io.intino.alexandria.event.Event implements Serializable {

	public Conciliacion() {
		super("Conciliacion");
	}

	public Conciliacion(Event event) {
		this(event.toMessage());
	}

	public Conciliacion(Message message) {
		super(message);
	}

	public Conciliacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public Conciliacion ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String usuario() {
		return !message.contains("usuario") ? null : message.get("usuario").asString();
	}

	public String timetag() {
		return !message.contains("timetag") ? null : message.get("timetag").asString();
	}

	public List<Contracargo> contracargoList() {
		if (contracargoList != null) return contracargoList;
		// The first call wraps each Contracargo component in a nested Contracargo. Later calls
		// return this same instance, so edits made through any reference to it reach the message.
		return contracargoList = new ArrayList<Contracargo>(message.components("Contracargo").stream().map(c -> new Contracargo(c)).collect(Collectors.toList())){
			@Override
			public boolean add(Contracargo contracargo) {
				super.add(contracargo);
				message.add(contracargo.toMessage());
				return true;
			}

			@Override
			public void add(int index, Contracargo element) {
				// Only appending at the end is allowed, so the list order follows the order in
				// which add puts components into the message.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				if (!(o instanceof Contracargo)) return false;
				super.remove(o);
				message.remove(((Contracargo)o).toMessage());
				return true;
			}

			@Override
			public Contracargo remove(int index) {
				// Looks up the element and routes through remove(Object), so the matching
				// component is also taken off the message.
				Contracargo type = get(index);
				remove(type);
				return type;
			}

			@Override
			public boolean removeIf(Predicate<? super Contracargo> filter) {
				// Indices are scanned to collect the matching elements before any removal.
				// removeAll then deletes them one at a time through remove(Object).
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				c.forEach(this::remove);
				return true;
			}

			@Override
			public boolean addAll(Collection<? extends Contracargo> c) {
				c.forEach(this::add);
				return true;
			}

			@Override
			public boolean addAll(int index, Collection<? extends Contracargo> c) {
				throw new UnsupportedOperationException();
			}
		};
	}

	public Conciliacion usuario(String usuario) {
		if (usuario == null) this.message.remove("usuario"); 
		else this.message.set("usuario", usuario);
		return this;
	}

	public Conciliacion timetag(String timetag) {
		if (timetag == null) this.message.remove("timetag"); 
		else this.message.set("timetag", timetag);
		return this;
	}

	public Conciliacion contracargoList(List<Contracargo> contracargo) {
		// Iterating a copy avoids modifying the list under iteration. The copy's call to
		// contracargoList() also guarantees the cached field exists before the lambda and addAll
		// use it.
		new ArrayList<>(contracargoList()).forEach(v -> contracargoList.remove(v));
		contracargoList.addAll(contracargo);
		return this;
	}

	private List<Contracargo> contracargoList = null;

	public static class Contracargo implements Serializable {
		protected Message message;

		public Contracargo() {
			this.message = new Message("Contracargo");
		}

		public Contracargo(Message message) {
			this.message = message;
		}

		public String id() {
			return !message.contains("id") ? null : message.get("id").asString();
		}

		public String reference() {
			return !message.contains("reference") ? null : message.get("reference").asString();
		}

		public Contracargo id(String id) {
			if (id == null) this.message.remove("id"); 
			else this.message.set("id", id);
			return this;
		}

		public Contracargo reference(String reference) {
			if (reference == null) this.message.remove("reference"); 
			else this.message.set("reference", reference);
			return this;
		}

		public Message toMessage() {
			return message;
		}
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
