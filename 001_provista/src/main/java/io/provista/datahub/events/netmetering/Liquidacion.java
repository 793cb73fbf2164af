/*
 * Defines the "Liquidacion" event, which carries id and division strings plus a list of Detalle
 * components stored under the message as "Detalle" parts. detalleList() wraps those components
 * once and caches the result, and the list's add and remove calls also change the message. Each
 * Detalle wraps its own Message, whose fields are read and written the same way as the event's.
 * All setters return their owner for chaining.
 */
package io.provista.datahub.events.netmetering;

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

public class Liquidacion extends Event implements Serializable {
	/**
	 * Cache for detalleList(); it stays null until the first call to that method.
	 */
	private List<Detalle> detalleList = null;

	public Liquidacion() {
		super("Liquidacion");
	}

	public Liquidacion(Event event) {
		this(event.toMessage());
	}

	public Liquidacion(Message message) {
		super(message);
	}

	@Override
	public Liquidacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Liquidacion ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	/**
	 * Unlike the string lists in sibling events, this one is built once per instance and returned
	 * on later calls. Each component is wrapped in a Detalle when the list is built.
	 */
	public List<Detalle> detalleList() {
		if (this.detalleList != null) return detalleList;
		return detalleList = new ArrayList<Detalle>(message.components("Detalle").stream().map(c -> new Detalle(c)).collect(Collectors.toList())) {
			public boolean add(Detalle element) {
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			public void add(int index, Detalle element) {
				throw new UnsupportedOperationException();
			}

			// Removes the Detalle from the list and its message from the event's components.
			// Non-Detalle objects return false.
			public boolean remove(Object o) {
				if (!(o instanceof Detalle)) return false;
				super.remove(o);
				message.remove(((Detalle) o).toMessage());
				return true;
			}

			public Detalle remove(int index) {
				Detalle type = get(index);
				remove(type);
				return type;
			}

			public boolean removeIf(Predicate<? super Detalle> filter) {
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			public boolean removeAll(Collection<?> c) {
				c.forEach(this::remove);
				return true;
			}

			public boolean addAll(Collection<? extends Detalle> c) {
				c.forEach(this::add);
				return true;
			}

			public boolean addAll(int index, Collection<? extends Detalle> c) {
				throw new UnsupportedOperationException();
			}
		};
	}

	public Liquidacion id(String id) {
		if (id == null) message.remove("id");
		else message.set("id", id);
		return this;
	}

	public Liquidacion division(String division) {
		if (division == null) message.remove("division");
		else message.set("division", division);
		return this;
	}

	/**
	 * The copy lets the loop remove entries without iterating over the list it changes, and
	 * calling detalleList() first ensures the field is set. For example, current [a,b] with value
	 * [c] removes a and b, then adds c.
	 */
	public Liquidacion detalleList(List<Detalle> value) {
		new ArrayList<>(detalleList()).forEach(v -> detalleList.remove(v));
		detalleList.addAll(value);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}

	/**
	 * Component wrapper whose getters and setters all read and write its one Message. A new
	 * instance starts as an empty "Detalle" message.
	 */
	public static class Detalle implements Serializable {
		protected Message message;

		public Detalle() {
			this.message = new Message("Detalle");
		}

		public Detalle(Message message) {
			this.message = message;
		}

		public String numeroCuenta() {
			return !message.contains("numeroCuenta") ? null : message.get("numeroCuenta").asString();
		}

		public String idServicio() {
			return !message.contains("idServicio") ? null : message.get("idServicio").asString();
		}

		public String periodo() {
			return !message.contains("periodo") ? null : message.get("periodo").asString();
		}

		/**
		 * Unlike the string getters, this reads the key without a contains check.
		 */
		public Integer remanente() {
			return message.get("remanente").asInteger();
		}

		public Integer precio() {
			return message.get("precio").asInteger();
		}

		public Long importe() {
			return message.get("importe").asLong();
		}

		public Detalle numeroCuenta(String numeroCuenta) {
			if (numeroCuenta == null) message.remove("numeroCuenta");
			else message.set("numeroCuenta", numeroCuenta);
			return this;
		}

		public Detalle idServicio(String idServicio) {
			if (idServicio == null) message.remove("idServicio");
			else message.set("idServicio", idServicio);
			return this;
		}

		public Detalle periodo(String periodo) {
			if (periodo == null) message.remove("periodo");
			else message.set("periodo", periodo);
			return this;
		}

		/**
		 * Passes the value straight to message.set with no null branch, as precio does; only
		 * importe removes its key on null.
		 */
		public Detalle remanente(Integer remanente) {
			message.set("remanente", remanente);
			return this;
		}

		public Detalle precio(Integer precio) {
			message.set("precio", precio);
			return this;
		}

		/**
		 * Null deletes the key rather than setting it.
		 */
		public Detalle importe(Long importe) {
			if (importe == null) message.remove("importe");
			else message.set("importe", importe);
			return this;
		}

		/**
		 * Returns the wrapped message itself, which is what the list's add and remove pass to the
		 * event's message.
		 */
		public Message toMessage() {
			return message;
		}
	}
}
