/*
 * Defines the "ExtraccionParcial" event, whose fields live in the message inherited from the
 * library Event. Mode and Event are each stored as the constant's name and rebuilt with valueOf on
 * read. Division is a plain string. Sources is a repeated string value, exposed as a list whose
 * writes also reach the message. Every setter returns this for chaining, and a null argument to a
 * scalar setter deletes its key.
 */
package io.provista.datahub.events.extractor;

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

/**
 * The nested enum named Event hides the library type inside this class, so the superclass and the
 * copy constructor name it in full.
 */
public class ExtraccionParcial extends io.intino.alexandria.event.Event implements Serializable {

	public ExtraccionParcial() {
		super("ExtraccionParcial");
	}

	public ExtraccionParcial(io.intino.alexandria.event.Event event) {
		this(event.toMessage());
	}

	public ExtraccionParcial(Message message) {
		super(message);
	}

	@Override
	public ExtraccionParcial ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ExtraccionParcial ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Mode mode() {
		return !message.contains("mode") ? null : Mode.valueOf(message.get("mode").asString());
	}

	/**
	 * Returns the nested Start/Finish enum, not a library event. A stored name that matches no
	 * constant makes valueOf throw IllegalArgumentException.
	 */
	public Event event() {
		return !message.contains("event") ? null : Event.valueOf(message.get("event").asString());
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	/**
	 * Each call builds a new list from the message's current values. add appends to both the list
	 * and the message, while positional inserts throw UnsupportedOperationException.
	 */
	public List<String> sources() {
		return new ArrayList<String>(message.contains("sources") ?
				Arrays.asList(message.get("sources").as(String[].class)) :
				Collections.<String>emptyList()) {
			public boolean add(String value) {
				super.add(value);
				message.append("sources", value);
				return true;
			}

			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}

			public boolean remove(Object value) {
				if (!(value instanceof String)) return false;
				super.remove(value);
				message.remove("sources", value);
				return true;
			}

			public String remove(int index) {
				String type = get(index);
				remove(type);
				return type;
			}

			// Collects the matching values first and only then removes them, so the list is not
			// changed while it is being scanned by index.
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
				message.remove("sources");
			}
		};
	}

	public ExtraccionParcial mode(Mode mode) {
		if (mode == null) message.remove("mode");
		else message.set("mode", mode.name());
		return this;
	}

	/**
	 * Stores event.name(), for example Finish as "Finish", which is what event() parses back.
	 */
	public ExtraccionParcial event(Event event) {
		if (event == null) message.remove("event");
		else message.set("event", event.name());
		return this;
	}

	public ExtraccionParcial division(String division) {
		if (division == null) message.remove("division");
		else message.set("division", division);
		return this;
	}

	/**
	 * Clears the key before appending, so passing an empty list leaves no sources at all.
	 */
	public ExtraccionParcial sources(List<String> value) {
		message.remove("sources");
		value.forEach(v -> message.append("sources", v));
		return this;
	}

	public enum Mode {
		Full, Incremental, OneShot
	}

	public enum Event {
		Start, Finish
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
