/*
 * Typed view over a Conciliacion event message that carries a user, a timetag and a list of Pago
 * components, each with an id and a reference. Text getters give null for missing keys, and
 * setters given null delete their key. pagoList() turns the Pago components into a list on its
 * first call and keeps it in pagoList. Adding or removing through that list changes the underlying
 * message too.
 */
package io.provista.datahub.events.prm.pagos;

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

public class Conciliacion extends Event implements Serializable {
	/**
	 * Holds the write-through list; it stays null until pagoList() first runs.
	 */
	private List<Pago> pagoList = null;

	public Conciliacion() {
		super("Conciliacion");
	}
	public Conciliacion(Event event) {
		this(event.toMessage());
	}
	public Conciliacion(Message message) {
		super(message);
	}

	@Override
	public Conciliacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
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

	public List<Pago> pagoList() {
		if(pagoList != null) return pagoList;
		// add appends the element's own message as a new component, and remove takes that
		// component out again. Inserting at an index throws, so elements can only be added at the
		// end.
		return pagoList = new ArrayList<Pago>(message.components("Pago").stream().map(c -> new Pago(c)).collect(Collectors.toList())) {
			@Override
			public boolean add(Pago element) {
				super.add(element);
				message.add(element.toMessage());
				return true;
			}
			@Override
			public void add(int index, Pago element) {
				throw new UnsupportedOperationException();
			}
			@Override
			public boolean remove(Object o) {
				if(!(o instanceof Pago)) return false;
				super.remove(o);
				message.remove(((Pago)o).toMessage());
				return true;
			}
			@Override
			public Pago remove(int index) {
				Pago type = get(index);
				remove(type);
				return type;
			}
			@Override
			public boolean removeIf(Predicate<? super Pago> filter) {
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}
			@Override
			public boolean removeAll(Collection<?> c) {
				// Removes each element through remove(Object), so each one also leaves the
				// message. It returns true whatever was actually removed.
				c.forEach(this::remove);
				return true;
			}
			@Override
			public boolean addAll(Collection<? extends Pago> c) {
				c.forEach(this::add);
				return true;
			}
			@Override
			public boolean addAll(int index, Collection<? extends Pago> c) {
				throw new UnsupportedOperationException();
			}
		};
	}

	public Conciliacion usuario(String usuario) {
		if(usuario == null) this.message.remove("usuario");
		else this.message.set("usuario", usuario);
		return this;
	}

	public Conciliacion timetag(String timetag) {
		if(timetag == null) this.message.remove("timetag");
		else this.message.set("timetag", timetag);
		return this;
	}

	public Conciliacion pagoList(List<Pago> pago) {
		// pagoList() is called before the field is read, so the cache exists. Looping over a copy
		// avoids changing the list while it is being walked, and then addAll appends the
		// replacements to both the list and the message.
		new ArrayList<>(pagoList()).forEach(v -> pagoList.remove(v));
		pagoList.addAll(pago);
		return this;
	}

	public static class Pago implements Serializable {

		protected Message message;

		public Pago() {
			message = new Message("Pago");
		}

		/**
		 * Keeps the given component message as it is, so id and reference setters act on that same
		 * message object.
		 */
		public Pago(Message message) {
			this.message = message;
		}

		public String id() {
			return !message.contains("id") ? null : message.get("id").asString();
		}

		public String reference() {
			return !message.contains("reference") ? null : message.get("reference").asString();
		}

		public Pago id(String id) {
			if(id == null) this.message.remove("id");
			else this.message.set("id", id);
			return this;
		}

		public Pago reference(String reference) {
			if(reference == null) this.message.remove("reference");
			else this.message.set("reference", reference);
			return this;
		}

		public Message toMessage() {
			return message;
		}
	}




	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
