/*
 * Defines the "ExpedienteEmitido" event, which holds three optional strings in its message:
 * numeroCuenta, idServicio and periodo. Getters return null for absent keys, and setters return
 * this for chaining. The nested Split enum maps constants to and from qualified-name strings. It
 * is a self-contained type that the getters and setters never use.
 */
package io.provista.datahub.events.netmetering;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class ExpedienteEmitido extends Event implements Serializable {

	public ExpedienteEmitido() {
		super("ExpedienteEmitido");
	}

	public ExpedienteEmitido(Event event) {
		this(event.toMessage());
	}

	public ExpedienteEmitido(Message message) {
		super(message);
	}

	@Override
	public ExpedienteEmitido ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ExpedienteEmitido ss(String ss) {
		super.ss(ss);
		return this;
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
	 * Null removes the key, so a later numeroCuenta() returns null rather than an empty value.
	 */
	public ExpedienteEmitido numeroCuenta(String numeroCuenta) {
		if (numeroCuenta == null) message.remove("numeroCuenta");
		else message.set("numeroCuenta", numeroCuenta);
		return this;
	}

	public ExpedienteEmitido idServicio(String idServicio) {
		if (idServicio == null) message.remove("idServicio");
		else message.set("idServicio", idServicio);
		return this;
	}

	public ExpedienteEmitido periodo(String periodo) {
		if (periodo == null) message.remove("periodo");
		else message.set("periodo", periodo);
		return this;
	}

	/**
	 * Each constant's qn() returns text identical to its own name.
	 */
	public enum Split {
		D2 {
			public String qn() {
				return "D2";
			}
		}, DA {
			public String qn() {
				return "DA";
			}
		}, DB {
			public String qn() {
				return "DB";
			}
		}, DC {
			public String qn() {
				return "DC";
			}
		}, DD {
			public String qn() {
				return "DD";
			}
		}, DF {
			public String qn() {
				return "DF";
			}
		}, DG {
			public String qn() {
				return "DG";
			}
		}, DJ {
			public String qn() {
				return "DJ";
			}
		}, DK {
			public String qn() {
				return "DK";
			}
		}, DL {
			public String qn() {
				return "DL";
			}
		}, DM {
			public String qn() {
				return "DM";
			}
		}, DN {
			public String qn() {
				return "DN";
			}
		}, DP {
			public String qn() {
				return "DP";
			}
		}, DU {
			public String qn() {
				return "DU";
			}
		}, DV {
			public String qn() {
				return "DV";
			}
		}, DW {
			public String qn() {
				return "DW";
			}
		}, DX {
			public String qn() {
				return "DX";
			}
		};

		/**
		 * Each constant must override this abstract method, so adding a constant without a qn body
		 * will not compile.
		 */
		public abstract String qn();

		/**
		 * Linear search over values() using exact, case-sensitive matching: "DA" gives DA, but
		 * "da", null or an unknown code gives null.
		 */
		public static ExpedienteEmitido.Split splitByQn(String qn) {
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
