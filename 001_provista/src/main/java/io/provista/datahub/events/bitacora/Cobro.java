/*
 * Wraps a Cobro event around a Message that holds the string entries ocr, agencia, medioCobranza
 * and claveOperador plus a Long importe. Each entry is read by a getter and written by a chainable
 * setter. The nested Split enum lists the codes D2 through DX and resolves a code string to its
 * constant. Construction either starts an empty message named Cobro, adopts a given Message, or
 * adopts an Event's toMessage result.
 */
package io.provista.datahub.events.bitacora;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class Cobro extends Event implements Serializable {

	/**
	 * Seventeen constants, each returning its own name from qn; splitByQn returns null for any
	 * other string, including null.
	 */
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

		public static Split splitByQn(String qn) {
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	public Cobro() {
		super("Cobro");
	}

	/**
	 * Converts the source event with toMessage first, then delegates to the Message constructor,
	 * so both paths share one setup.
	 */
	public Cobro(Event event) {
		this(event.toMessage());
	}

	public Cobro(Message message) {
		super(message);
	}

	/**
	 * Overridden only to narrow the return type to Cobro, which keeps chains such as new
	 * Cobro().ts(now).importe(10L) typed.
	 */
	@Override
	public Cobro ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Cobro ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String ocr() {
		return !message.contains("ocr") ? null : message.get("ocr").asString();
	}

	public String agencia() {
		return !message.contains("agencia") ? null : message.get("agencia").asString();
	}

	/**
	 * Unlike the string getters, this reads importe with no contains check, so what happens when
	 * the key is missing is decided by Message.get.
	 */
	public Long importe() {
		return message.get("importe").asLong();
	}

	public String medioCobranza() {
		return !message.contains("medioCobranza") ? null : message.get("medioCobranza").asString();
	}

	public String claveOperador() {
		return !message.contains("claveOperador") ? null : message.get("claveOperador").asString();
	}

	public Cobro ocr(String ocr) {
		if (ocr == null) this.message.remove("ocr");
		else this.message.set("ocr", ocr);
		return this;
	}

	public Cobro agencia(String agencia) {
		if (agencia == null) this.message.remove("agencia");
		else this.message.set("agencia", agencia);
		return this;
	}

	/**
	 * Passing null removes importe from the message; any other value, e.g. 1500L, is stored and
	 * later read back by importe().
	 */
	public Cobro importe(Long importe) {
		if (importe == null) this.message.remove("importe");
		else this.message.set("importe", importe);
		return this;
	}

	public Cobro medioCobranza(String medioCobranza) {
		if (medioCobranza == null) this.message.remove("medioCobranza");
		else this.message.set("medioCobranza", medioCobranza);
		return this;
	}

	public Cobro claveOperador(String claveOperador) {
		if (claveOperador == null) this.message.remove("claveOperador");
		else this.message.set("claveOperador", claveOperador);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
