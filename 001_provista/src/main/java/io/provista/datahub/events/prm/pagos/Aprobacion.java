/*
 * Typed view over an Aprobacion event message that holds a user, a timetag and a list of Pago
 * components. The scalar getters return null for absent keys, and the scalar setters remove the
 * key when given null. pagoList() builds a list from the message's Pago components once and caches
 * it. Its add and remove overrides also update the message, so the list and the message stay in
 * step while every change goes through that list.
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

public class Aprobacion extends Event implements Serializable {
	private List<Pago> pagoList = null;

	public Aprobacion() {
		super("Aprobacion");
	}
	public Aprobacion(Event event) {
		this(event.toMessage());
	}
	public Aprobacion(Message message) {
		super(message);
	}

	@Override
	public Aprobacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Aprobacion ss(String ss) {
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
		// Each override copies the change onto the message: add appends the element's message as a
		// component, and remove drops it. Positional add and addAll throw, so appending is the
		// only way in.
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
				// Collects the matching elements first and removes them afterwards. For elements
				// [p0, p1, p2] where only p1 matches, it gathers [p1] and then calls remove(p1),
				// which also takes p1 out of the message.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}
			@Override
			public boolean removeAll(Collection<?> c) {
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

	public Aprobacion usuario(String usuario) {
		if(usuario == null) this.message.remove("usuario");
		else this.message.set("usuario", usuario);
		return this;
	}

	public Aprobacion timetag(String timetag) {
		if(timetag == null) this.message.remove("timetag");
		else this.message.set("timetag", timetag);
		return this;
	}

	public Aprobacion pagoList(List<Pago> pago) {
		// Calling pagoList() here creates the cached list before the field is used. Iterating over
		// a copy lets each element be removed from the live list, and from the message, without
		// disturbing the loop.
		new ArrayList<>(pagoList()).forEach(v -> pagoList.remove(v));
		pagoList.addAll(pago);
		return this;
	}

	public static class Pago implements Serializable {

		protected Message message;

		public Pago() {
			message = new Message("Pago");
		}

		public Pago(Message message) {
			this.message = message;
		}

		public String id() {
			return !message.contains("id") ? null : message.get("id").asString();
		}

		public Pago id(String id) {
			if(id == null) this.message.remove("id");
			else this.message.set("id", id);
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
