/*
 * Defines the "Extraccion" event, whose fields live in the message inherited from the library
 * Event and are read and written through it. The mode field is stored as the enum constant's name
 * and turned back into a Mode on read. The divisiones field is a repeated string value, exposed as
 * a list whose writes also reach the message. Setters return this so that calls can be chained
 * after ts and ss.
 */
package io.provista.datahub.events.extractor;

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

public class Extraccion extends Event implements Serializable {

	public Extraccion() {
		super("Extraccion");
	}

	/**
	 * Goes through toMessage, so any Event can be re-read as an Extraccion from its message.
	 */
	public Extraccion(Event event) {
		this(event.toMessage());
	}

	public Extraccion(Message message) {
		super(message);
	}

	@Override
	public Extraccion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Extraccion ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Reads back the name written by mode(Mode), so "Full" gives Mode.Full; a stored name that
	 * matches no constant makes valueOf throw IllegalArgumentException.
	 */
	public Mode mode() {
		return !message.contains("mode") ? null : Mode.valueOf(message.get("mode").asString());
	}

	/**
	 * Each call builds a new list from the message's current values, so lists returned earlier do
	 * not see later changes; add and remove on it also update the message, while positional insert
	 * is refused.
	 */
	public List<String> divisiones() {
		return new ArrayList<String>(message.contains("divisiones") ?
				Arrays.asList(message.get("divisiones").as(String[].class)) :
				Collections.<String>emptyList()) {
			public boolean add(String value) {
				super.add(value);
				message.append("divisiones", value);
				return true;
			}

			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}

			// Returns true for any String, even one that was not in the list.
			public boolean remove(Object value) {
				if (!(value instanceof String)) return false;
				super.remove(value);
				message.remove("divisiones", value);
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
				message.remove("divisiones");
			}
		};
	}

	/**
	 * Null deletes the key, so mode() then returns null rather than a stale value.
	 */
	public Extraccion mode(Mode mode) {
		if (mode == null) message.remove("mode");
		else message.set("mode", mode.name());
		return this;
	}

	/**
	 * Replaces rather than merges: ["a","b"] first drops the key, then appends "a" and then "b" in
	 * list order.
	 */
	public Extraccion divisiones(List<String> value) {
		message.remove("divisiones");
		value.forEach(v -> message.append("divisiones", v));
		return this;
	}

	public enum Mode {
		Full, Incremental, OneShot
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
