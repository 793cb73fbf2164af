/*
 * Defines the "ExpedienteTerminado" event. Its message carries three optional strings and a
 * repeated comprobantes value. The scalar getters return null for absent keys, and the setters
 * return this for chaining. comprobantes() exposes the repeated value as a list whose add, remove
 * and clear calls also reach the message. comprobantes(List) replaces the whole set. The nested
 * Split enum converts between constants and qualified-name strings, independent of the message.
 */
package io.provista.datahub.events.netmetering;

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

public class ExpedienteTerminado extends Event implements Serializable {

	public ExpedienteTerminado() {
		super("ExpedienteTerminado");
	}

	public ExpedienteTerminado(Event event) {
		this(event.toMessage());
	}

	public ExpedienteTerminado(Message message) {
		super(message);
	}

	@Override
	public ExpedienteTerminado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ExpedienteTerminado ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Each scalar getter checks for the key first, so an absent field reads as null.
	 */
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
	 * Rebuilt from the message on every call, so changes made through one returned list reach the
	 * message but are not visible in lists returned earlier.
	 */
	public List<String> comprobantes() {
		return new ArrayList<String>(message.contains("comprobantes") ?
				Arrays.asList(message.get("comprobantes").as(String[].class)) :
				Collections.<String>emptyList()) {
			public boolean add(String value) {
				super.add(value);
				message.append("comprobantes", value);
				return true;
			}

			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}

			// Objects that are not Strings are rejected with false and leave the message
			// untouched. Any String returns true, whether or not it was present.
			public boolean remove(Object value) {
				if (!(value instanceof String)) return false;
				super.remove(value);
				message.remove("comprobantes", value);
				return true;
			}

			// Removes by value, so when duplicates exist, the first equal entry is the one dropped
			// from the list.
			public String remove(int index) {
				String type = get(index);
				remove(type);
				return type;
			}

			public boolean removeIf(Predicate<? super String> filter) {
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			// Delegates each element to remove(Object), so non-String elements are skipped. The
			// method returns true whatever happened.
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

			// Clears the local copy and deletes the whole key, so a later comprobantes() starts
			// empty.
			public void clear() {
				super.clear();
				message.remove("comprobantes");
			}
		};
	}

	public ExpedienteTerminado numeroCuenta(String numeroCuenta) {
		if (numeroCuenta == null) message.remove("numeroCuenta");
		else message.set("numeroCuenta", numeroCuenta);
		return this;
	}

	public ExpedienteTerminado idServicio(String idServicio) {
		if (idServicio == null) message.remove("idServicio");
		else message.set("idServicio", idServicio);
		return this;
	}

	public ExpedienteTerminado periodo(String periodo) {
		if (periodo == null) message.remove("periodo");
		else message.set("periodo", periodo);
		return this;
	}

	/**
	 * For example, ["x"] deletes every existing value and then appends "x". An empty list leaves
	 * the key absent.
	 */
	public ExpedienteTerminado comprobantes(List<String> value) {
		message.remove("comprobantes");
		value.forEach(v -> message.append("comprobantes", v));
		return this;
	}

	/**
	 * The constants and their qn() texts match ExpedienteEmitido.Split, but the two enums are
	 * distinct types.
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

		public abstract String qn();

		/**
		 * Returns the first constant whose qn() equals the argument exactly; no match or a null
		 * argument gives null.
		 */
		public static ExpedienteTerminado.Split splitByQn(String qn) {
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
