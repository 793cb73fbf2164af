// Stand-in for the io.intino.alexandria framework's Event, which no registry here serves.
package io.intino.alexandria.event;

import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Event implements Serializable {
	protected Message message;

	public Event(String type) {
		this(new Message(type));
	}

	public Event(Message message) {
		this.message = message;
	}

	public Event ts(Instant ts) {
		message.set("ts", ts);
		return this;
	}

	public Event ss(String ss) {
		message.set("ss", ss);
		return this;
	}

	public Message toMessage() {
		return message;
	}
}
