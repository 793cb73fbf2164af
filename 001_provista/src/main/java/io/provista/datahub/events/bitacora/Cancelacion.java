/*
 * Wraps a Cancelacion event around a Message, keeping ocr, agencia and division as optional string
 * entries that typed getters read and chainable setters write. A nested Split enum lists the codes
 * D2 through DX and maps a code string back to its constant. Instances start empty with the type
 * name, or wrap an existing Message, or wrap the toMessage result of another Event.
 */
package io.provista.datahub.events.bitacora;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class Cancelacion extends Event implements Serializable {

	/**
	 * Each of the seventeen constants returns exactly its own name from qn, so qn and name() agree
	 * for every constant.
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

		/**
		 * Scans the constants in declaration order and returns the first whose qn equals the
		 * argument. The match is case-sensitive, so "DK" gives DK, while "dk" or null gives null.
		 */
		public static Split splitByQn(String qn) {
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	public Cancelacion() {
		super("Cancelacion");
	}

	public Cancelacion(Event event) {
		this(event.toMessage());
	}

	public Cancelacion(Message message) {
		super(message);
	}

	@Override
	public Cancelacion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Cancelacion ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Returns null when the key is absent. The setter below removes the key on null, so a null
	 * that was set reads back as null.
	 */
	public String ocr() {
		return !message.contains("ocr") ? null : message.get("ocr").asString();
	}

	public String agencia() {
		return !message.contains("agencia") ? null : message.get("agencia").asString();
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	/**
	 * Returns this so setters can be chained, e.g. new Cancelacion().ocr(x).agencia(y).
	 */
	public Cancelacion ocr(String ocr) {
		if (ocr == null) this.message.remove("ocr");
		else this.message.set("ocr", ocr);
		return this;
	}

	public Cancelacion agencia(String agencia) {
		if (agencia == null) this.message.remove("agencia");
		else this.message.set("agencia", agencia);
		return this;
	}

	public Cancelacion division(String division) {
		if (division == null) this.message.remove("division");
		else this.message.set("division", division);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
