/*
 * Event carrying a set of requests as repeated Solicitud components of its message. The first call
 * to solicitudList() builds a cached list that wraps each existing component. Adds and removes
 * made through that list are applied to the message as well, and solicitudList(value) swaps the
 * whole set by removing every entry and then appending the new ones.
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

public class SolicitudesValidadas extends Event implements Serializable {
	/**
	 * Stays null until first requested; once built, it does not reflect components added to the
	 * message outside the list.
	 */
	private List<Solicitud> solicitudList = null;

	public SolicitudesValidadas() {
		super("SolicitudesValidadas");
	}

	public SolicitudesValidadas(Event event) {
		this(event.toMessage());
	}

	public SolicitudesValidadas(Message message) {
		super(message);
	}

	public SolicitudesValidadas ts(Instant value) {
		super.ts(value);
		return this;
	}

	public SolicitudesValidadas ss(String value) {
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
				// Inserting at an index is not supported; only the appending add(element) and
				// addAll(collection) update the message.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				// Any other Solicitud makes this return true, even if it was not present.
				if(!(o instanceof Solicitud)) return false;
				super.remove(o);
				message.remove(((Solicitud) o).toMessage());
				return true;
			}

			@Override
			public Solicitud remove(int index) {
				// Resolves the index to an element and reuses remove(Object), so the component is
				// taken out of the message as well.
				Solicitud type =  get(index);
				remove(type);
				return type;
			}

			@Override
			public boolean removeIf(Predicate<? super Solicitud> filter) {
				// Gathers the matches before removing any, so no element is removed while the
				// indices are still being walked.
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

	public SolicitudesValidadas solicitudList(List<Solicitud> value) {
		// Copying first avoids a ConcurrentModificationException while removing, and calling
		// solicitudList() guarantees the field is initialised before the direct access that
		// follows.
		new ArrayList<>(solicitudList()).forEach(v -> solicitudList.remove(v));
		solicitudList.addAll(value);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}

	/**
	 * Nested component type with only id and division, separate from the package's Solicitud
	 * event; edits go straight into the wrapped Message that toMessage returns.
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
