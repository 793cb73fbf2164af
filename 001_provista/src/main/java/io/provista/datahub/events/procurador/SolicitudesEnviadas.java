/*
 * Event holding a batch of requests as repeated Solicitud components of its message. On its first
 * call, solicitudList() wraps those components in the nested type, then builds and caches a list
 * of them. Its add and remove overrides also append or remove the matching component, so edits
 * made through the list reach the message. solicitudList(value) replaces the batch through that
 * same list.
 */
package io.provista.datahub.events.procurador;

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

public class SolicitudesEnviadas extends Event implements Serializable {
	/**
	 * Null until solicitudList() first runs; after that, components added to the message by other
	 * means are not picked up.
	 */
	private List<Solicitud> solicitudList = null;

	public SolicitudesEnviadas() {
		super("SolicitudesEnviadas");
	}

	public SolicitudesEnviadas(Event event) {
		this(event.toMessage());
	}

	public SolicitudesEnviadas(Message message) {
		super(message);
	}

	public SolicitudesEnviadas ts(Instant value) {
		super.ts(value);
		return this;
	}

	public SolicitudesEnviadas ss(String value) {
		super.ss(value);
		return this;
	}

	// List view whose changes are mirrored into the event's "Solicitud" components
	public List<Solicitud> solicitudList() {
		if(solicitudList != null) return solicitudList;
		return solicitudList = new ArrayList<Solicitud>(message.components("Solicitud").stream().map(c -> new Solicitud(c)).collect(Collectors.toList())) {
			@Override
			public boolean add(Solicitud element) {
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			@Override

			public void add(int index, Solicitud element) {
				// Positional inserts are refused; only the appending add(element) and
				// addAll(collection) are mirrored.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				// Any other Solicitud makes this return true, whether or not it was in the list.
				if(!(o instanceof Solicitud)) return false;
				super.remove(o);
				message.remove(((Solicitud) o).toMessage());
				return true;
			}

			@Override
			public Solicitud remove(int index) {
				Solicitud type =  get(index);
				remove(type);
				return type;
			}

			@Override
			public boolean removeIf(Predicate<? super Solicitud> filter) {
				// Collects the matching elements by index first and removes them afterwards, so
				// the list is not changed while the indices are walked.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				c.forEach(this::remove);
				return true;
			}

			@Override
			public boolean addAll(Collection<? extends Solicitud> c) {
				c.forEach(this::add);
				return true;
			}

			@Override
			public boolean addAll(int index, Collection<? extends Solicitud> c) {
				throw new UnsupportedOperationException();
			}
		};
	}

	public SolicitudesEnviadas solicitudList(List<Solicitud> value) {
		// Iterates over a copy, because removing from solicitudList while iterating it would throw
		// ConcurrentModificationException; the solicitudList() call also makes sure the cached
		// field is set before it is used directly.
		new ArrayList<>(solicitudList()).forEach(v -> solicitudList.remove(v));
		solicitudList.addAll(value);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}

	/**
	 * Component type, distinct from the top-level Solicitud event in this package and lacking its
	 * tipo field; toMessage returns the wrapped Message itself, not a copy.
	 */
	public static class Solicitud implements Serializable {
		protected Message message;

		public Solicitud() {
			this.message = new Message("Solicitud");
		}

		public Solicitud(Message message) {
			this.message = message;
		}

		public String id() {
			return !message.contains("id") ? null : message.get("id").asString();
		}

		public String division() {
			return !message.contains("division") ? null : message.get("division").asString();
		}

		public Solicitud id(String value) {
			if(value == null) this.message.remove("id");
			else this.message.set("id", value);
			return this;
		}

		public Solicitud division(String value) {
			if(value == null) this.message.remove("division");
			else this.message.set("division", value);
			return this;
		}

		public Message toMessage() {
			return message;
		}
	}
}
