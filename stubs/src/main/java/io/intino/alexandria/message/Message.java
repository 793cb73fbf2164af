// Stand-in for the io.intino.alexandria framework's Message, which no registry here serves.
package io.intino.alexandria.message;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A typed message: attributes that hold one or more values, kept as text, and child messages.
 */
public class Message implements Serializable {
	private final String type;
	private final Map<String, List<String>> attributes = new LinkedHashMap<>();
	private final List<Message> components = new ArrayList<>();

	public Message(String type) {
		this.type = type;
	}

	public String type() {
		return type;
	}

	public boolean contains(String attribute) {
		return attributes.containsKey(attribute);
	}

	public Value get(String attribute) {
		return new Value(attributes.get(attribute));
	}

	public Message set(String attribute, Object value) {
		remove(attribute);
		return append(attribute, value);
	}

	public Message append(String attribute, Object value) {
		if (value != null) attributes.computeIfAbsent(attribute, k -> new ArrayList<>()).add(value.toString());
		return this;
	}

	public Message remove(String attribute) {
		attributes.remove(attribute);
		return this;
	}

	public Message remove(String attribute, Object value) {
		List<String> values = attributes.get(attribute);
		if (values != null && values.remove(String.valueOf(value)) && values.isEmpty()) attributes.remove(attribute);
		return this;
	}

	public List<Message> components(String type) {
		return components.stream().filter(c -> c.type.equals(type)).collect(Collectors.toList());
	}

	public Message add(Message component) {
		components.add(component);
		return this;
	}

	public Message remove(Message component) {
		components.removeIf(c -> c == component);
		return this;
	}

	public static class Value implements Serializable {
		private final List<String> values;

		Value(List<String> values) {
			this.values = values;
		}

		public String asString() {
			return values == null ? null : String.join("\n", values);
		}

		public Integer asInteger() {
			return values == null ? null : Integer.valueOf(asString());
		}

		public Long asLong() {
			return values == null ? null : Long.valueOf(asString());
		}

		public Boolean asBoolean() {
			return values == null ? null : Boolean.valueOf(asString());
		}

		public Instant asInstant() {
			return values == null ? null : Instant.parse(asString());
		}

		public <T> T as(Class<T> type) {
			return values == null ? null : type.cast(values.toArray(new String[0]));
		}
	}
}
