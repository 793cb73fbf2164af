/*
 * Typed view over a Poliza event message with a type, a timetag and a multi-valued ids key. ids()
 * returns a fresh list on every call, filled from the stored values. That list's add, remove and
 * clear also append to, remove from or delete the ids key, so edits made through it reach the
 * message. ids(List) replaces the stored values by deleting the key and then appending each given
 * value in order.
 */
package io.provista.datahub.events.prm.pagos;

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

public class Poliza extends Event implements Serializable {
	public Poliza() {
		super("Poliza");
	}
	public Poliza(Event event) {
		this(event.toMessage());
	}
	public Poliza(Message message) {
		super(message);
	}

	@Override
	public Poliza ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Poliza ss(String ss) {
		super.ss(ss);
		return this;
	}

	public List<String> ids() {
		// Not cached: two calls give two separate lists, and a list built earlier does not see
		// later changes made straight to the message.
		return new ArrayList<String>(message.contains("ids") ? Arrays.asList(message.get("ids").as(String[].class)) : Collections.emptyList()) {
			@Override
			public boolean add(String value) {
				super.add(value);
				message.append("ids", value);
				return true;
			}
			@Override
			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}
			@Override
			public boolean remove(Object value) {
				if(!(value instanceof String)) return false;
				super.remove(value);
				message.remove("ids", value);
				return true;
			}
			@Override
			public String remove(int index) {
				String type = get(index);
				remove(type);
				return type;
			}
			@Override
			public boolean removeIf(Predicate<? super String> filter) {
				// Gathers matches before removing any. For ids [a, b, c] with a filter that
				// matches b, it collects [b] and calls remove(b), leaving [a, c] in both the list
				// and the message.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}
			@Override
			public boolean removeAll(Collection<?> c) {
				c.forEach(this::remove);
				return true;
			}
			@Override
			public boolean addAll(Collection<? extends String> c) {
				c.forEach(this::add);
				return true;
			}
			@Override
			public boolean addAll(int index, Collection<? extends String> c) {
				throw new UnsupportedOperationException();
			}
			@Override
			public void clear() {
				super.clear();
				message.remove("ids");
			}
		};
	}

	public String type() {
		return !message.contains("type") ? null : message.get("type").asString();
	}

	public String timetag() {
		return !message.contains("timetag") ? null : message.get("timetag").asString();
	}

	public Poliza ids(List<String> ids) {
		this.message.remove("ids");
		// An empty list leaves the ids key absent, which ids() then reads as an empty list.
		ids.forEach(v -> this.message.append("ids", v));
		return this;
	}

	public Poliza type(String type) {
		if(type == null) this.message.remove("type");
		else this.message.set("type", type);
		return this;
	}

	public Poliza timetag(String timetag) {
		if(timetag == null) this.message.remove("timetag");
		else this.message.set("timetag", timetag);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
