/*
 * Wraps a Contrato event around a Message in which a Long idServicio and the optional strings
 * cuenta, nombre, direccion and tarifa are stored as entries. Getters read the entries and setters
 * write them, each setter returning this for chaining. A null passed to any setter removes the
 * entry instead of storing it. The nested Split enum maps the codes D2 through DX to constants and
 * back. An instance starts from the type name Contrato, from a Message, or from an Event converted
 * with toMessage.
 */
package io.provista.datahub.events.bitacora;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class Contrato extends Event implements Serializable {

	public enum Split {
		D2 {
			public String qn() {
				return "D2";
			}
		},
		DA {
			public String qn() {
				return "DA";
			}
		},
		DB {
			public String qn() {
				return "DB";
			}
		},
		DC {
			public String qn() {
				return "DC";
			}
		},
		DD {
			public String qn() {
				return "DD";
			}
		},
		DF {
			public String qn() {
				return "DF";
			}
		},
		DG {
			public String qn() {
				return "DG";
			}
		},
		DJ {
			public String qn() {
				return "DJ";
			}
		},
		DK {
			public String qn() {
				return "DK";
			}
		},
		DL {
			public String qn() {
				return "DL";
			}
		},
		DM {
			public String qn() {
				return "DM";
			}
		},
		DN {
			public String qn() {
				return "DN";
			}
		},
		DP {
			public String qn() {
				return "DP";
			}
		},
		DU {
			public String qn() {
				return "DU";
			}
		},
		DV {
			public String qn() {
				return "DV";
			}
		},
		DW {
			public String qn() {
				return "DW";
			}
		},
		DX {
			public String qn() {
				return "DX";
			}
		};

		public abstract String qn();

		/**
		 * Runs a linear search over values(). An unknown, differently cased or null code yields
		 * null rather than an exception, so callers must check the result.
		 */
		public static Split splitByQn(String qn) {
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	/**
	 * Passes the type name Contrato to the Event constructor; field entries are added afterwards
	 * through the setters.
	 */
	public Contrato() {
		super("Contrato");
	}

	public Contrato(Event event) {
		this(event.toMessage());
	}

	public Contrato(Message message) {
		super(message);
	}

	@Override
	public Contrato ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Contrato ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Reads idServicio with no contains check, unlike the string getters, so its result for a
	 * message lacking the key comes from Message.get.
	 */
	public Long idServicio() {
		return message.get("idServicio").asLong();
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String nombre() {
		return !message.contains("nombre") ? null : message.get("nombre").asString();
	}

	public String direccion() {
		return !message.contains("direccion") ? null : message.get("direccion").asString();
	}

	/**
	 * Follows the same pattern as the other string getters: it returns null when tarifa was never
	 * set or was cleared by tarifa(null).
	 */
	public String tarifa() {
		return !message.contains("tarifa") ? null : message.get("tarifa").asString();
	}

	public Contrato idServicio(Long idServicio) {
		if (idServicio == null) this.message.remove("idServicio");
		else this.message.set("idServicio", idServicio);
		return this;
	}

	public Contrato cuenta(String cuenta) {
		if (cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	}

	public Contrato nombre(String nombre) {
		if (nombre == null) this.message.remove("nombre");
		else this.message.set("nombre", nombre);
		return this;
	}

	public Contrato direccion(String direccion) {
		if (direccion == null) this.message.remove("direccion");
		else this.message.set("direccion", direccion);
		return this;
	}

	public Contrato tarifa(String tarifa) {
		if (tarifa == null) this.message.remove("tarifa");
		else this.message.set("tarifa", tarifa);
		return this;
	}

	/**
	 * Delegates unchanged to Event.toMessage; the Event-taking constructors call this to obtain
	 * the message they wrap.
	 */
	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
