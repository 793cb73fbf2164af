/*
 * Models an approval event whose message holds usuario, timetag, a type from the Type enum and a
 * repeated Contracargo component that carries only an id. Getters return null for absent fields,
 * and setters remove a field when given null. contracargoList() builds a list view once, caches
 * it, and mirrors each add and remove onto the message components. The list setter clears and
 * refills through that same view.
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

public class Aprobacion extends io.intino.alexandria.event.Event implements Serializable {
	public enum Type { Automatica,  Manual }

	public Aprobacion() {
		super("Aprobacion");
	}

	public Aprobacion(Event event) {
		this(event.toMessage());
	}

	public Aprobacion(Message message) {
		super(message);
	}

	public Aprobacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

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

	/**
	 * The type is stored as the constant's name, so type(Type.Manual) writes "Manual" and valueOf
	 * turns it back. A stored string that matches no constant makes valueOf throw
	 * IllegalArgumentException.
	 */
	public Type type() {
		return !message.contains("type") ? null : Type.valueOf(message.get("type").asString());
	}

	public List<Contracargo> contracargoList() {
		// The view is built once from the message components and reused, so later calls return the
		// same list and its edits stay in step with the message.
		if (contracargoList != null) return contracargoList;
		return contracargoList = new ArrayList<Contracargo>(message.components("Contracargo").stream().map(c -> new Contracargo(c)).collect(Collectors.toList())){
			@Override
			public boolean add(Contracargo contracargo) {
				super.add(contracargo);
				message.add(contracargo.toMessage());
				return true;
			}

			@Override
			public void add(int index, Contracargo element) {
				// Only appending is supported, which keeps the list order matching the order in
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
				// Delegates to remove(Object) so that removing by index also takes the component
				// off the message.
				Contracargo type = get(index);
				remove(type);
				return type;
			}

			@Override
			public boolean removeIf(Predicate<? super Contracargo> filter) {
				// Matching elements are collected first and then removed one by one, so the list
				// is not modified while it is being scanned.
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

	public Aprobacion usuario(String usuario) {
		if (usuario == null) this.message.remove("usuario"); 
		else this.message.set("usuario", usuario);
		return this;
	}

	public Aprobacion timetag(String timetag) {
		if (timetag == null) this.message.remove("timetag"); 
		else this.message.set("timetag", timetag);
		return this;
	}

	public Aprobacion type(Type type) {
		if (type == null) this.message.remove("type"); 
		else this.message.set("type", type.name());
		return this;
	}

	public Aprobacion contracargoList(List<Contracargo> contracargo) {
		// Copying first lets each element be removed without changing the list being iterated.
		// Calling contracargoList() inside the copy also fills the cached field that the lambda
		// and addAll use.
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

		public Contracargo id(String id) {
			if (id == null) this.message.remove("id"); 
			else this.message.set("id", id);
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
