/*
 * Gives typed read and write access to an account event held in an Alexandria Message. Scalar
 * attributes are read by key, and setting one to null removes its key. Phone numbers are kept as
 * one multi-valued attribute. The nested types Bloqueada, MedioPago, ServicioGestionado,
 * Verificada and PendienteVerificacion are stored as child messages named after their type. The
 * list views returned here write each add or remove straight into the message. The two component
 * lists are cached in fields after their first call, and their replacing setters work through that
 * cached view.
 */
package io.provista.datahub.events.crm;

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

public class Cuenta extends Event implements Serializable {

	/**
	 * The message stores the constant's name() string, and tipoRegistro() parses it back with
	 * valueOf, so renaming a constant stops stored values with the old name from parsing.
	 */
	public enum TipoRegistro {
		Password,
		Facebook,
		Google,
		Apple
	}

	// Attributes
	private List<Bloqueada> bloqueadaList = null;
	/**
	 * Stays null until the first medioPagoList() call builds the write-through view, which is why
	 * medioPagoList(List) calls that getter before using the field.
	 */
	private List<MedioPago> medioPagoList = null;
	/**
	 * Built lazily in the same way as medioPagoList, but over ServicioGestionado components.
	 */
	private List<ServicioGestionado> servicioGestionadoList = null;
	private List<Verificada> verificadaList = null;
	private List<PendienteVerificacion> pendienteVerificacionList = null;

	// Constructors
	public Cuenta() {
		super("Cuenta");
	}

	public Cuenta(Event event) {
		// Builds the account from the given event's message, so it reads the attributes and
		// components already in that message.
		this(event.toMessage());
	}

	public Cuenta(Message message) {
		super(message);
	}

	// Overriding methods
	 @Override
	 public Cuenta ts(Instant ts) {
		 // Delegates to Event and returns this, only so that chained calls keep the Cuenta type;
		 // ss below does the same.
		 super.ts(ts);
		 return this;
	 }

	 @Override
	 public Cuenta ss(String ss) {
		 super.ss(ss);
		 return this;
	 }

	// Own methods
	 public String correo() {
		// An absent key yields null instead of reaching get; the other String and Instant getters
		// use the same contains guard.
		return !message.contains("correo") ? null : message.get("correo").asString();
	 }

	 public TipoRegistro tipoRegistro() {
		// Parses with valueOf, so a stored string that is not exactly one of the four constant
		// names throws IllegalArgumentException.
		return !message.contains("tipoRegistro") ? null : TipoRegistro.valueOf(message.get("tipoRegistro").asString());
	 }

	 public String nombre() {
		return !message.contains("nombre") ? null : message.get("nombre").asString();
	 }

	 public String apellidos() {
		return !message.contains("apellidos") ? null : message.get("apellidos").asString();
	 }

	 public List<String> telefonos() {
		// Builds a fresh list on every call, seeded from the telefonos attribute or empty when it
		// is absent. This list is not cached, so a list taken earlier does not see values added
		// through a later list or through telefonos(List).
		return new ArrayList<String>(message.contains("telefonos") ? Arrays.asList(message.get("telefonos").as(String[].class)) : Collections.emptyList()) {
			 @Override
			 public boolean add(String value) {
				 super.add(value);
				 // Also appends the value to the message, so it is last in both the list and the
				 // attribute; the method always reports true.
				 message.append("telefonos", value);
				 return true;
			 }

			 @Override
			 public void add(int index, String element) {
				 // Positional insert is refused because the attribute can only be appended to, so
				 // allowing it would make list order and attribute order diverge.
				 throw new UnsupportedOperationException();
			 }

			 @Override
			 public boolean remove(Object value) {
			 	// Returns false for anything that is not a String, and true for any String, even
			 	// one that was not present.
			 	if (!(value instanceof String)) return false;
				 super.remove(value);
				 message.remove("telefonos", value);
				 return true;
			 }

			 @Override
			 public String remove(int index) {
				// Looks the element up, then removes it by value, so with duplicates the first
				// equal entry goes: on ["a","b","a"], remove(2) returns "a" but drops index 0
				// locally.
				String type = get(index);
				remove(type);
				return type;
			 }

			 @Override
			 public boolean removeIf(Predicate<? super String> filter) {
				// Collects the matching elements before removing any, so the list is not changed
				// while indices are still being scanned; on ["1","2","3"] with a filter for "2",
				// only "2" reaches removeAll.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			 }

			 @Override
			 public boolean removeAll(Collection<?> c) {
				 // Sends each element through remove(Object) so the message is updated as well,
				 // and returns true whatever was removed.
				 c.forEach(this::remove);
				 return true;
			 }

			 @Override
			 public boolean addAll(Collection<? extends String> c){
				 // Goes through add so each element is also appended to the message, in iteration
				 // order.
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
				 // Drops the whole attribute at once instead of removing each value.
				 message.remove("telefonos");
			 }
		 };
	 }

	 public String contrasena() {
		return !message.contains("contrasena") ? null : message.get("contrasena").asString();
	 }

	 public Boolean notificacionRecibo() {
		// Unlike the String getters, this reads the attribute without a contains check first; the
		// other two notification getters and intentosFallidosInicioSesion do the same.
		return message.get("notificacionRecibo").asBoolean();
	 }

	 public Boolean notificacionPagoCercano() {
		return message.get("notificacionPagoCercano").asBoolean();
	 }

	 public Boolean notificacionPagoVencido() {
		return message.get("notificacionPagoVencido").asBoolean();
	 }

	 public Integer intentosFallidosInicioSesion() {
		return message.get("intentosFallidosInicioSesion").asInteger();
	 }

	 public Bloqueada bloqueada() {
		// Returns only the first Bloqueada component; the setter keeps at most one by removing all
		// of them before adding.
		List<Message> components = message.components("Bloqueada");
		return components.isEmpty() ? null : new Bloqueada(components.get(0));
	 }

	 public List<MedioPago> medioPagoList() {
		// Returns the cached view when there is one, so repeated calls share a single list and its
		// write-through behaviour.
		if (medioPagoList != null) return medioPagoList;
		// Wraps each MedioPago child message, so list edits made through add and remove reach the
		// parent message.
		return medioPagoList = new ArrayList<MedioPago>(message.components("MedioPago").stream().map(c -> new MedioPago(c)).collect(Collectors.toList())) {
			 @Override
			 public boolean add(MedioPago element) {
				 super.add(element);
				 message.add(element.toMessage());
				 return true;
			 }

			 @Override
			 public void add(int index, MedioPago element) {
				 throw new UnsupportedOperationException();
			 }

			 @Override
			 public boolean remove(Object o) {
			 	// MedioPago does not override equals, so the local removal matches only the very
			 	// same instance and not an equal-looking copy.
			 	if (!(o instanceof MedioPago)) return false;
				 super.remove(o);
				 // Removes the element's own Message from the parent, which works because
				 // toMessage returns the wrapped message itself.
				 message.remove(((MedioPago) o).toMessage()); 
				 return true;
			 }

			 @Override
			 public MedioPago remove(int index) {
			 	// As in telefonos, removal is by value, so with duplicates it drops the first
			 	// matching element rather than the one at index.
			 	MedioPago type = get(index);
				remove(type);
				return type;
			 }

			 @Override
			 public boolean removeIf(Predicate<? super MedioPago> filter) {
				// Same collect-then-remove sequence as telefonos.removeIf.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			 }

			 @Override
			 public boolean removeAll(Collection<?> c) {
				 c.forEach(this::remove);
				 return true;
			 }

			 @Override
			 public boolean addAll(Collection<? extends MedioPago> c) {
				 c.forEach(this::add);
				 return true;
			 }

			 @Override
			 public boolean addAll(int index, Collection<? extends MedioPago> c) {
				 throw new UnsupportedOperationException();
			 }
		 };
	 }

	 public List<ServicioGestionado> servicioGestionadoList() {
		if (servicioGestionadoList != null) return servicioGestionadoList;
		// Same lazy cache and write-through wrapper as medioPagoList, here over ServicioGestionado
		// child messages.
		return servicioGestionadoList = new ArrayList<ServicioGestionado>(message.components("ServicioGestionado").stream().map(c -> new ServicioGestionado(c)).collect(Collectors.toList())) {
			 @Override
			 public boolean add(ServicioGestionado element) {
				 super.add(element);
				 message.add(element.toMessage());
				 return true;
			 }

			 @Override
			 public void add(int index, ServicioGestionado element) {
				 throw new UnsupportedOperationException();
			 }

			 @Override
			 public boolean remove(Object o) {
			 	if (!(o instanceof ServicioGestionado)) return false;
				 super.remove(o);
				 message.remove(((ServicioGestionado) o).toMessage()); 
				 return true;
			 }

			 @Override
			 public ServicioGestionado remove(int index) {
			 	ServicioGestionado type = get(index);
				remove(type);
				return type;
			 }

			 @Override
			 public boolean removeIf(Predicate<? super ServicioGestionado> filter) {
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			 }

			 @Override
			 public boolean removeAll(Collection<?> c) {
				 c.forEach(this::remove);
				 return true;
			 }

			 @Override
			 public boolean addAll(Collection<? extends ServicioGestionado> c) {
				 c.forEach(this::add);
				 return true;
			 }

			 @Override
			 public boolean addAll(int index, Collection<? extends ServicioGestionado> c) {
				 throw new UnsupportedOperationException();
			 }
		 };
	 }

	 public Verificada verificada() {
		// Returns the first Verificada component, or null when there is none.
		List<Message> components = message.components("Verificada");
		return components.isEmpty() ? null : new Verificada(components.get(0));
	 }

	 public PendienteVerificacion pendienteVerificacion() {
		List<Message> components = message.components("PendienteVerificacion");
		return components.isEmpty() ? null : new PendienteVerificacion(components.get(0));
	 }

	 public Cuenta correo(String correo) {
		// Passing null removes the attribute; every nullable setter below follows this rule.
		if (correo == null) this.message.remove("correo");
		else this.message.set("correo", correo);
		return this;
	 }

	 public Cuenta tipoRegistro(TipoRegistro tipoRegistro) {
		// Stores name() so that tipoRegistro() can read it back with valueOf: TipoRegistro.Apple
		// is stored as "Apple".
		if (tipoRegistro == null) this.message.remove("tipoRegistro");
		else this.message.set("tipoRegistro", tipoRegistro.name());
		return this;
	 }

	 public Cuenta nombre(String nombre) {
		if (nombre == null) this.message.remove("nombre");
		else this.message.set("nombre", nombre);
		return this;
	 }

	 public Cuenta apellidos(String apellidos) {
		if (apellidos == null) this.message.remove("apellidos");
		else this.message.set("apellidos", apellidos);
		return this;
	 }

	 public Cuenta telefonos(List<String> telefonos) {
	 	// Replaces all phone values by removing the attribute and then appending each element in
	 	// list order; a null list throws NullPointerException after the old values are gone.
	 	message.remove("telefonos");
	 	telefonos.forEach(v -> message.append("telefonos", v));
		return this;
	 }

	 public Cuenta contrasena(String contrasena) {
		if (contrasena == null) this.message.remove("contrasena");
		else this.message.set("contrasena", contrasena);
		return this;
	 }

	 public Cuenta notificacionRecibo(Boolean notificacionRecibo) {
		if (notificacionRecibo == null) this.message.remove("notificacionRecibo");
		else this.message.set("notificacionRecibo", notificacionRecibo);
		return this;
	 }

	 public Cuenta notificacionPagoCercano(Boolean notificacionPagoCercano) {
		if (notificacionPagoCercano == null) this.message.remove("notificacionPagoCercano");
		else this.message.set("notificacionPagoCercano", notificacionPagoCercano);
		return this;
	 }

	 public Cuenta notificacionPagoVencido(Boolean notificacionPagoVencido) {
		if (notificacionPagoVencido == null) this.message.remove("notificacionPagoVencido");
		else this.message.set("notificacionPagoVencido", notificacionPagoVencido);
		return this;
	 }

	 public Cuenta intentosFallidosInicioSesion(Integer intentosFallidosInicioSesion) {
		this.message.set("intentosFallidosInicioSesion", intentosFallidosInicioSesion);
		return this;
	 }

	 public Cuenta bloqueada(Bloqueada bloqueada) {
		// Removes every existing Bloqueada component first so that at most one remains; passing
		// null leaves none.
		message.components("Bloqueada").forEach(v -> message.remove(v));
		if (bloqueada != null) message.add(bloqueada.toMessage());
		return this;
	 }

	 public Cuenta medioPagoList(List<MedioPago> medioPago) {
		// Calls medioPagoList() to create the cached view before using the field. It loops over a
		// copy so removing from the live list does not disturb the iteration, and each removal
		// also drops the component from the message.
		new ArrayList<>(medioPagoList()).forEach(v -> medioPagoList.remove(v));
		// addAll appends each new element to both the cached list and the message, in the given
		// order.
		medioPagoList.addAll(medioPago);
		return this;
	 }

	 public Cuenta servicioGestionadoList(List<ServicioGestionado> servicioGestionado) {
		// Same clear-then-add sequence as medioPagoList(List), using the ServicioGestionado cache.
		new ArrayList<>(servicioGestionadoList()).forEach(v -> servicioGestionadoList.remove(v));
		servicioGestionadoList.addAll(servicioGestionado);
		return this;
	 }

	 public Cuenta verificada(Verificada verificada) {
		// Keeps at most one Verificada component: all are removed before the new one is added, and
		// null leaves none.
		message.components("Verificada").forEach(v -> message.remove(v));
		if (verificada != null) message.add(verificada.toMessage());
		return this;
	 }

	 public Cuenta pendienteVerificacion(PendienteVerificacion pendienteVerificacion) {
		// Same single-component replacement as verificada(Verificada).
		message.components("PendienteVerificacion").forEach(v -> message.remove(v));
		if (pendienteVerificacion != null) message.add(pendienteVerificacion.toMessage());
		return this;
	 }

	// Compound classes
	public static class Bloqueada implements Serializable {
			/**
			 * The message of one component; toMessage hands back this same object, which Cuenta
			 * adds to or removes from its own message.
			 */
			protected Message message;

		 public Bloqueada() {
			 // Starts a standalone component whose message type is "Bloqueada", the name the
			 // Cuenta getter looks up.
			 this.message = new Message("Bloqueada");
		 }

		 public Bloqueada(Message message) {
			 this.message = message;
		 }

		 public Instant desde() {
			// Returns null when desde is absent, the same contains guard the Instant getters of
			// MedioPago use.
			return !message.contains("desde") ? null : message.get("desde").asInstant();
		 }

		 public Bloqueada desde(Instant desde) {
			if (desde == null) this.message.remove("desde");
			else this.message.set("desde", desde);
			return this;
		 }

	    public Message toMessage() {
			return message;
		}
	
    }
	/**
	 * Wraps one payment-method child message; bin is read without a contains check, while the
	 * other getters return null on an absent key.
	 */
	public static class MedioPago implements Serializable {
			protected Message message;

		 public MedioPago() {
			 this.message = new Message("MedioPago");
		 }

		 public MedioPago(Message message) {
			 this.message = message;
		 }

		 public String id() {
			return !message.contains("id") ? null : message.get("id").asString();
		 }

		 public String alias() {
			return !message.contains("alias") ? null : message.get("alias").asString();
		 }

		 public Integer bin() {
			return message.get("bin").asInteger();
		 }

		 public String token() {
			return !message.contains("token") ? null : message.get("token").asString();
		 }

		 public Instant fechaCreacion() {
			return !message.contains("fechaCreacion") ? null : message.get("fechaCreacion").asInstant();
		 }

		 public Instant fechaActualizacion() {
			return !message.contains("fechaActualizacion") ? null : message.get("fechaActualizacion").asInstant();
		 }

		 public MedioPago id(String id) {
			if (id == null) this.message.remove("id");
			else this.message.set("id", id);
			return this;
		 }

		 public MedioPago alias(String alias) {
			if (alias == null) this.message.remove("alias");
			else this.message.set("alias", alias);
			return this;
		 }

		 public MedioPago bin(Integer bin) {
			// Unlike the other MedioPago setters, there is no null branch; the value goes to set
			// as given.
			this.message.set("bin", bin);
			return this;
		 }

		 public MedioPago token(String token) {
			if (token == null) this.message.remove("token");
			else this.message.set("token", token);
			return this;
		 }

		 public MedioPago fechaCreacion(Instant fechaCreacion) {
			if (fechaCreacion == null) this.message.remove("fechaCreacion");
			else this.message.set("fechaCreacion", fechaCreacion);
			return this;
		 }

		 public MedioPago fechaActualizacion(Instant fechaActualizacion) {
			if (fechaActualizacion == null) this.message.remove("fechaActualizacion");
			else this.message.set("fechaActualizacion", fechaActualizacion);
			return this;
		 }

	    public Message toMessage() {
			return message;
		}
	
    }
	/**
	 * Wraps one child message with division, rpu and alias; the rpu setter removes the key on
	 * null, while the rpu getter reads it without a contains check.
	 */
	public static class ServicioGestionado implements Serializable {
			protected Message message;

		 public ServicioGestionado() {
			 this.message = new Message("ServicioGestionado");
		 }

		 public ServicioGestionado(Message message) {
			 this.message = message;
		 }

		 public String division() {
			return !message.contains("division") ? null : message.get("division").asString();
		 }

		 public Long rpu() {
			return message.get("rpu").asLong();
		 }

		 public String alias() {
			return !message.contains("alias") ? null : message.get("alias").asString();
		 }

		 public ServicioGestionado division(String division) {
			if (division == null) this.message.remove("division");
			else this.message.set("division", division);
			return this;
		 }

		 public ServicioGestionado rpu(Long rpu) {
			if (rpu == null) this.message.remove("rpu");
			else this.message.set("rpu", rpu);
			return this;
		 }

		 public ServicioGestionado alias(String alias) {
			if (alias == null) this.message.remove("alias");
			else this.message.set("alias", alias);
			return this;
		 }

	    public Message toMessage() {
			return message;
		}
	
    }
	/**
	 * Has no accessors of its own, so only whether this component is present is read or written
	 * through Cuenta.
	 */
	public static class Verificada implements Serializable {
			protected Message message;

		 public Verificada() {
			 this.message = new Message("Verificada");
		 }

		 public Verificada(Message message) {
			 this.message = message;
		 }


	    public Message toMessage() {
			return message;
		}
	
    }
	/**
	 * Wraps a child message holding only codigo, which reads as null when absent and is removed
	 * when set to null.
	 */
	public static class PendienteVerificacion implements Serializable {
			protected Message message;

		 public PendienteVerificacion() {
			 this.message = new Message("PendienteVerificacion");
		 }

		 public PendienteVerificacion(Message message) {
			 this.message = message;
		 }

		 public String codigo() {
			return !message.contains("codigo") ? null : message.get("codigo").asString();
		 }

		 public PendienteVerificacion codigo(String codigo) {
			if (codigo == null) this.message.remove("codigo");
			else this.message.set("codigo", codigo);
			return this;
		 }

	    public Message toMessage() {
			return message;
		}
	
    }


	public Message toMessage() {
		return super.toMessage();
	}
}
