/*
 * Represents a policy event holding a repeated ids field plus optional type and timetag strings in
 * its message. ids() returns a fresh editable list on every call, and that list mirrors its edits
 * onto the message's ids field, while ids(List) replaces the whole field. The type and timetag
 * getters return null for absent fields, and their setters remove a field when given null.
 */
package io.provista.datahub.events.prm.contracargos;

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

public class Poliza extends io.intino.alexandria.event.Event implements Serializable {

	public Poliza() {
		super("Poliza");
	}

	public Poliza(Event event) {
		this(event.toMessage());
	}

	public Poliza(Message message) {
		super(message);
	}

	public Poliza ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public Poliza ss(String ss) {
		super.ss(ss);
		return this;
	}

	public List<String> ids() {
		// A new list is built from the message on each call and not cached. Two lists obtained
		// separately therefore do not see each other's local edits, though both write to the same
		// message.
		return new ArrayList<String>(message.contains("ids") ? Arrays.asList(message.get("ids").as(String[].class)) : Collections.emptyList()){
			@Override
			public boolean add(String id) {
				super.add(id);
				message.append("ids", id);
				return true;
			}

			@Override
			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				// Non-strings are rejected before the message is touched. super.remove drops only
				// the first equal string from the local list.
				if (!(o instanceof String)) return false;
				super.remove(o);
				message.remove("ids", o);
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
				// Overridden so that clearing also reaches the message, since the inherited
				// version would only empty the local copy.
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

	public Poliza ids(List<String> id) {
		// The field is removed before appending so old ids do not remain. An empty list leaves no
		// ids field, and ids() then returns an empty list.
		this.message.remove("ids");
		id.forEach(v -> this.message.append("ids", v));
		return this;
	}

	public Poliza type(String type) {
		if (type == null) this.message.remove("type"); 
		else this.message.set("type", type);
		return this;
	}

	public Poliza timetag(String timetag) {
		if (timetag == null) this.message.remove("timetag"); 
		else this.message.set("timetag", timetag);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
