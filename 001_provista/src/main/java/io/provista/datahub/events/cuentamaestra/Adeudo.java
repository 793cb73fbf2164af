/*
 * Models a debt event as an Alexandria Message with scalar fields, a repeated comprobantes string
 * attribute and three kinds of child components: ReduccionCP, ReduccionAnticipo and Importe, where
 * the first two nest their own Importe components. Each child list built from message.components
 * mirrors add and remove calls into the message, so children should change through these lists or
 * the list setters. The three component lists are built lazily on first access and cached in
 * fields, while comprobantes is rebuilt on every call. List setters remove the old contents
 * through the view and then add the new ones.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class Adeudo extends Event implements Serializable {
	/**
	 * Cache for reduccionCPList(); it stays null until the first call builds the view from the
	 * message's ReduccionCP components.
	 */
	private List<ReduccionCP> reduccionCPList = null;
	private List<ReduccionAnticipo> reduccionAnticipoList = null;
	/**
	 * Holds Adeudo.Importe views of the top-level Importe components, not the Importe classes
	 * nested in the two reduction types.
	 */
	private List<Importe> importeList = null;

	public Adeudo() {
		super("Adeudo");
	}

	public Adeudo(Event event) {
		this(event.toMessage());
	}

	public Adeudo(Message message) {
		super(message);
	}

	public Adeudo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public Adeudo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String gestion() {
		return !message.contains("gestion") ? null : message.get("gestion").asString();
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String observaciones() {
		return !message.contains("observaciones") ? null : message.get("observaciones").asString();
	}

	public Integer tasaIva() {
		return message.get("tasaIva").asInteger();
	}

	/**
	 * Builds a fresh list on every call from the comprobantes array, or an empty list when the key
	 * is absent, and overrides mutators so changes also reach the message attribute. Nothing is
	 * cached, so two calls return independent lists: an add through one is appended to the message
	 * but not seen by the other.
	 */
	public List<String> comprobantes() {
		return new ArrayList<String>(message.contains("comprobantes") ? Arrays.asList(message.get("comprobantes").as(String[].class)) : Collections.<String>emptyList()) {
			@Override
			public boolean add(String value) {
				super.add(value);
				// Appends to the message attribute, so the next comprobantes() call, which rereads
				// the message, sees the value.
				message.append("comprobantes", value);
				return true;
			}

			@Override
			public void add(int index, String element) {
				// Positional inserts are refused, so every new value lands at the end of both the
				// list and the message attribute.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object value) {
				if (!(value instanceof String)) return false;
				// Drops the first equal string from the list and asks the message to remove the
				// value from the attribute; the result is true even when the string was absent.
				super.remove(value);
				message.remove("comprobantes", value);
				return true;
			}

			@Override
			public String remove(int index) {
				// Removes by value, not by position. On [A, B, A], remove(2) reads A and drops the
				// first A, leaving [B, A].
				String type = get(index);
				remove(type);
				return type;
			}

			@Override
			public boolean removeIf(java.util.function.Predicate<? super String> filter) {
				// Collects the matching elements first and then removes them by value, so the list
				// is not changed while indices are still being tested. For [A, B, C] with a filter
				// matching B and C, removeAll receives [B, C].
				return removeAll(java.util.stream.IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(java.util.stream.Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				// Routes each element through remove(Object) so the message is updated too, and
				// returns true whatever was removed.
				c.forEach(this::remove);
				return true;
			}

			@Override
			public boolean addAll(Collection<? extends String> c) {
				// Adds one value at a time through add, so each is also appended to the message in
				// order.
				c.forEach(this::add);
				return true;
			}

			@Override
			public boolean addAll(int index, Collection<? extends String> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				// Removes the whole attribute from the message, so a later comprobantes() starts
				// from the empty list.
				super.clear();
				message.remove("comprobantes");
			}
		};
	}

	public List<ReduccionCP> reduccionCPList() {
		// Returns the cached view when present. The first call builds it from the message's
		// ReduccionCP components, wrapping each component message in a ReduccionCP that keeps that
		// same Message reference.
		if(reduccionCPList != null) return reduccionCPList;
		return reduccionCPList = new ArrayList<ReduccionCP>(message.components("ReduccionCP").stream().map(m -> new ReduccionCP(m)).collect(java.util.stream.Collectors.toList())) {
			@Override
			public boolean add(ReduccionCP element) {
				super.add(element);
				// Adds the element's Message to this event's components, keeping the list and the
				// message in step.
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, ReduccionCP element) {
				// Index inserts throw, so the list order follows the order in which components
				// were added.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				if(!(o instanceof ReduccionCP)) return false;
				// ReduccionCP defines no equals, so this matches only the same instance; the
				// message removal then uses that instance's Message.
				super.remove(o);
				message.remove(((ReduccionCP) o).toMessage());
				return true;
			}

			@Override
			public ReduccionCP remove(int index) {
				// Resolves the index to its element and removes that object by identity, mirroring
				// the removal into the message.
				ReduccionCP type = get(index);
				remove(type);
				return type;
			}

			@Override
			public boolean removeIf(java.util.function.Predicate<? super ReduccionCP> filter) {
				// Uses the same collect-then-remove steps as comprobantes, so each match is also
				// removed from the message.
				return removeAll(java.util.stream.IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(java.util.stream.Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				c.forEach(this::remove);
				return true;
			}

			@Override
			public boolean addAll(Collection<? extends ReduccionCP> c) {
				c.forEach(this::add);
				return true;
			}

			@Override
			public boolean addAll(int index, Collection<? extends ReduccionCP> c) {
				throw new UnsupportedOperationException();
			}
		};
	}

	public List<ReduccionAnticipo> reduccionAnticipoList() {
		// Uses the same lazy, cached, write-through view as reduccionCPList, over
		// ReduccionAnticipo components.
		if(reduccionAnticipoList != null) return reduccionAnticipoList;
		return reduccionAnticipoList = new ArrayList<ReduccionAnticipo>(message.components("ReduccionAnticipo").stream().map(m -> new ReduccionAnticipo(m)).collect(java.util.stream.Collectors.toList())) {
			@Override
			public boolean add(ReduccionAnticipo element) {
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, ReduccionAnticipo element) {
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				if(!(o instanceof ReduccionAnticipo)) return false;
				// ReduccionAnticipo has no equals, so super.remove only drops the same instance; a
				// separately built object with equal fields leaves the list unchanged.
				super.remove(o);
				message.remove(((ReduccionAnticipo) o).toMessage());
				return true;
			}

			@Override
			public ReduccionAnticipo remove(int index) {
				ReduccionAnticipo type = get(index);
				remove(type);
				return type;
			}

			@Override
			public boolean removeIf(java.util.function.Predicate<? super ReduccionAnticipo> filter) {
				return removeAll(java.util.stream.IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(java.util.stream.Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				c.forEach(this::remove);
				return true;
			}

			@Override
			public boolean addAll(Collection<? extends ReduccionAnticipo> c) {
				c.forEach(this::add);
				return true;
			}

			@Override
			public boolean addAll(int index, Collection<? extends ReduccionAnticipo> c) {
				throw new UnsupportedOperationException();
			}
		};
	}

	public List<Importe> importeList() {
		// Importe here is Adeudo.Importe, so these are only the event's top-level Importe
		// components, not those inside the reductions.
		if(importeList != null) return importeList;
		return importeList = new ArrayList<Importe>(message.components("Importe").stream().map(m -> new Importe(m)).collect(java.util.stream.Collectors.toList())) {
			@Override
			public boolean add(Importe element) {
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, Importe element) {
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				if(!(o instanceof Importe)) return false;
				super.remove(o);
				message.remove(((Importe) o).toMessage());
				return true;
			}

			@Override
			public Importe remove(int index) {
				Importe type = get(index);
				remove(type);
				return type;
			}

			@Override
			public boolean removeIf(java.util.function.Predicate<? super Importe> filter) {
				return removeAll(java.util.stream.IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(java.util.stream.Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				c.forEach(this::remove);
				return true;
			}

			@Override
			public boolean addAll(Collection<? extends Importe> c) {
				c.forEach(this::add);
				return true;
			}

			@Override
			public boolean addAll(int index, Collection<? extends Importe> c) {
				throw new UnsupportedOperationException();
			}
		};
	}

	public Adeudo gestion(String gestion) {
		if(gestion == null) this.message.remove("gestion");
		else this.message.set("gestion", gestion);
		return this;
	}

	public Adeudo cuenta(String cuenta) {
		if(cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	}

	public Adeudo observaciones(String observaciones) {
		if(observaciones == null) this.message.remove("observaciones");
		else this.message.set("observaciones", observaciones);
		return this;
	}

	public Adeudo tasaIva(Integer tasaIva) {
		// Passes the value to set without the null branch the string setters use, so a null
		// argument is handed to the message rather than removing the key.
		this.message.set("tasaIva", tasaIva);
		return this;
	}

	public Adeudo comprobantes(List<String> comprobantes) {
		// Clears the attribute first so it is rebuilt from the given values in list order. A null
		// list throws NullPointerException after the old values have already been removed.
		message.remove("comprobantes");
		comprobantes.forEach(v -> this.message.append("comprobantes", v));
		return this;
	}

	public Adeudo reduccionCPList(List<ReduccionCP> reduccionCP) {
		// Calls the getter rather than reading the field so the cached view exists, then iterates
		// a copy because removing from the view while iterating it would throw
		// ConcurrentModificationException. Every removal and the following addAll go through the
		// view, so each one is mirrored into the message.
		new ArrayList<>(this.reduccionCPList()).forEach(v -> this.reduccionCPList.remove(v));
		this.reduccionCPList.addAll(reduccionCP);
		return this;
	}

	public Adeudo reduccionAnticipoList(List<ReduccionAnticipo> reduccionAnticipo) {
		new ArrayList<>(this.reduccionAnticipoList()).forEach(v -> this.reduccionAnticipoList.remove(v));
		this.reduccionAnticipoList.addAll(reduccionAnticipo);
		return this;
	}

	public Adeudo importeList(List<Importe> importe) {
		new ArrayList<>(this.importeList()).forEach(v -> this.importeList.remove(v));
		this.importeList.addAll(importe);
		return this;
	}
	/**
	 * Reduction child component that owns a Message named ReduccionCP and exposes its nested
	 * Importe components through the same lazy write-through list pattern as the event.
	 */
	public static class ReduccionCP implements Serializable {
		private List<Importe> importeList = null;
		protected Message message;

		public ReduccionCP() {
			this.message = new Message("ReduccionCP");
		}

		/**
		 * Wraps an existing component message by reference, so changes made through importeList
		 * reach that component.
		 */
		public ReduccionCP(Message message) {
			this.message = message;
		}

		public List<Importe> importeList() {
			if(importeList != null) return importeList;
			// Inside ReduccionCP the name Importe resolves to ReduccionCP.Importe, a separate
			// class from Adeudo.Importe with the same fields.
			return importeList = new ArrayList<Importe>(message.components("Importe").stream().map(m -> new Importe(m)).collect(java.util.stream.Collectors.toList())) {
				@Override
				public boolean add(Importe element) {
					super.add(element);
					message.add(element.toMessage());
					return true;
				}

				@Override
				public void add(int index, Importe element) {
					throw new UnsupportedOperationException();
				}

				@Override
				public boolean remove(Object o) {
					if(!(o instanceof Importe)) return false;
					super.remove(o);
					message.remove(((Importe) o).toMessage());
					return true;
				}

				@Override
				public Importe remove(int index) {
					Importe type = get(index);
					remove(type);
					return type;
				}

				@Override
				public boolean removeIf(java.util.function.Predicate<? super Importe> filter) {
					return removeAll(java.util.stream.IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(java.util.stream.Collectors.toList()));
				}

				@Override
				public boolean removeAll(Collection<?> c) {
					c.forEach(this::remove);
					return true;
				}

				@Override
				public boolean addAll(Collection<? extends Importe> c) {
					c.forEach(this::add);
					return true;
				}

				@Override
				public boolean addAll(int index, Collection<? extends Importe> c) {
					throw new UnsupportedOperationException();
				}
			};
		}

		/**
		 * Follows the same replace sequence as the event-level setters: ensure the cache, remove
		 * the old items from a copy, then add the new ones through the view.
		 */
		public ReduccionCP importeList(List<Importe> importe) {
			new ArrayList<>(this.importeList()).forEach(v -> this.importeList.remove(v));
			this.importeList.addAll(importe);
			return this;
		}
		/**
		 * Amount line with a concepto text and a cantidad long; its getters and setters work
		 * directly on the wrapped Message.
		 */
		public static class Importe implements Serializable {
			protected Message message;

			public Importe() {
				this.message = new Message("Importe");
			}

			public Importe(Message message) {
				this.message = message;
			}

			public String concepto() {
				return !message.contains("concepto") ? null : message.get("concepto").asString();
			}

			public Long cantidad() {
				return message.get("cantidad").asLong();
			}

			public Importe concepto(String concepto) {
				if(concepto == null) this.message.remove("concepto");
				else this.message.set("concepto", concepto);
				return this;
			}

			public Importe cantidad(Long cantidad) {
				if(cantidad == null) this.message.remove("cantidad");
				else this.message.set("cantidad", cantidad);
				return this;
			}

			/**
			 * Returns the wrapped Message itself, which is the object that parent lists pass to
			 * message.add and message.remove.
			 */
			public Message toMessage() {
				return message;
			}
		}

		public Message toMessage() {
			return message;
		}
	}
	/**
	 * Advance-payment reduction holding the anticipo string plus its own nested Importe list,
	 * built the same way as in ReduccionCP.
	 */
	public static class ReduccionAnticipo implements Serializable {
		private List<Importe> importeList = null;
		protected Message message;

		public ReduccionAnticipo() {
			this.message = new Message("ReduccionAnticipo");
		}

		public ReduccionAnticipo(Message message) {
			this.message = message;
		}

		public String anticipo() {
			return !message.contains("anticipo") ? null : message.get("anticipo").asString();
		}

		public List<Importe> importeList() {
			if(importeList != null) return importeList;
			// Importe here resolves to ReduccionAnticipo.Importe; the view is cached in
			// importeList after the first call.
			return importeList = new ArrayList<Importe>(message.components("Importe").stream().map(m -> new Importe(m)).collect(java.util.stream.Collectors.toList())) {
				@Override
				public boolean add(Importe element) {
					super.add(element);
					message.add(element.toMessage());
					return true;
				}

				@Override
				public void add(int index, Importe element) {
					throw new UnsupportedOperationException();
				}

				@Override
				public boolean remove(Object o) {
					if(!(o instanceof Importe)) return false;
					super.remove(o);
					message.remove(((Importe) o).toMessage());
					return true;
				}

				@Override
				public Importe remove(int index) {
					Importe type = get(index);
					remove(type);
					return type;
				}

				@Override
				public boolean removeIf(java.util.function.Predicate<? super Importe> filter) {
					return removeAll(java.util.stream.IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(java.util.stream.Collectors.toList()));
				}

				@Override
				public boolean removeAll(Collection<?> c) {
					c.forEach(this::remove);
					return true;
				}

				@Override
				public boolean addAll(Collection<? extends Importe> c) {
					c.forEach(this::add);
					return true;
				}

				@Override
				public boolean addAll(int index, Collection<? extends Importe> c) {
					throw new UnsupportedOperationException();
				}
			};
		}

		public ReduccionAnticipo anticipo(String anticipo) {
			if(anticipo == null) this.message.remove("anticipo");
			else this.message.set("anticipo", anticipo);
			return this;
		}

		/**
		 * Ensures the cached view exists before touching the field, since the field stays null
		 * until importeList() is first called.
		 */
		public ReduccionAnticipo importeList(List<Importe> importe) {
			new ArrayList<>(this.importeList()).forEach(v -> this.importeList.remove(v));
			this.importeList.addAll(importe);
			return this;
		}
		/**
		 * Same shape as ReduccionCP.Importe but a distinct class, so the two are not
		 * interchangeable in each other's lists.
		 */
		public static class Importe implements Serializable {
			protected Message message;

			public Importe() {
				this.message = new Message("Importe");
			}

			public Importe(Message message) {
				this.message = message;
			}

			public String concepto() {
				return !message.contains("concepto") ? null : message.get("concepto").asString();
			}

			public Long cantidad() {
				return message.get("cantidad").asLong();
			}

			public Importe concepto(String concepto) {
				if(concepto == null) this.message.remove("concepto");
				else this.message.set("concepto", concepto);
				return this;
			}

			public Importe cantidad(Long cantidad) {
				if(cantidad == null) this.message.remove("cantidad");
				else this.message.set("cantidad", cantidad);
				return this;
			}

			public Message toMessage() {
				return message;
			}
		}

		public Message toMessage() {
			return message;
		}
	}
	/**
	 * Top-level amount component of the event, the class that Adeudo.importeList() wraps its
	 * Importe components in.
	 */
	public static class Importe implements Serializable {
		protected Message message;

		public Importe() {
			this.message = new Message("Importe");
		}

		public Importe(Message message) {
			this.message = message;
		}

		public String concepto() {
			return !message.contains("concepto") ? null : message.get("concepto").asString();
		}

		public Long cantidad() {
			return message.get("cantidad").asLong();
		}

		public Importe concepto(String concepto) {
			if(concepto == null) this.message.remove("concepto");
			else this.message.set("concepto", concepto);
			return this;
		}

		public Importe cantidad(Long cantidad) {
			if(cantidad == null) this.message.remove("cantidad");
			else this.message.set("cantidad", cantidad);
			return this;
		}

		public Message toMessage() {
			return message;
		}
	}

	/**
	 * Returns the inherited event message, which carries the scalar fields, the comprobantes
	 * attribute and every component added through the lists.
	 */
	public Message toMessage() {
		return super.toMessage();
	}
}
