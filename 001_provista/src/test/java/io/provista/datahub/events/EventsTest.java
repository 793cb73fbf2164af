/*
 * Round-trip tests for the datahub event classes: each test fills an event through chained
 * setters, builds a second instance from toMessage() or from the event itself, and checks that
 * scalars, enums, instants, string lists and nested component lists read back unchanged. The last
 * three tests pin edge behaviour: a stored enum name with no matching constant throws
 * IllegalArgumentException on read, edits made through a getter's list reach the message, and a
 * Cuenta survives Java serialization.
 */
package io.provista.datahub.events;

import io.intino.alexandria.message.Message;
import io.provista.datahub.events.bitacora.Cobro;
import io.provista.datahub.events.cfecontigo.InicioSesion;
import io.provista.datahub.events.contratacion.ContratoRescindido;
import io.provista.datahub.events.contratacion.judicial.Autoridad;
import io.provista.datahub.events.contratacion.judicial.SolicitudFiscalia;
import io.provista.datahub.events.cosmos.SolicitudBalance;
import io.provista.datahub.events.crm.Cuenta;
import io.provista.datahub.events.crm.Notificacion;
import io.provista.datahub.events.cuentamaestra.Adeudo;
import io.provista.datahub.events.extractor.Extraccion;
import io.provista.datahub.events.federacion.ComandoEjecutado;
import io.provista.datahub.events.netmetering.Liquidacion;
import io.provista.datahub.events.prm.contracargos.Aprobacion;
import io.provista.datahub.events.procesos.Tarea;
import io.provista.datahub.events.procurador.RespuestaDesvinculacionRecurrenteDeContrato;
import io.provista.datahub.events.procurador.RespuestaPagoExitosoDeRecibo;
import io.provista.datahub.events.procurador.Solicitud;
import io.provista.datahub.events.procurador.SolicitudesEnviadas;
import io.provista.datahub.events.timbrado.Solicitado;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Instant;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EventsTest {

	@Test
	void bitacora() {
		// Built and reread in one expression; in this event class ocr is a 21-digit string,
		// whereas the transaction Cobro in TransactionsTest stores ocr as a long.
		Cobro cobro = new Cobro(new Cobro().ocr("123456789012202003017").agencia("DF01").importe(125000L).toMessage());
		assertEquals("123456789012202003017", cobro.ocr());
		assertEquals("DF01", cobro.agencia());
		assertEquals(125000L, cobro.importe());
		// splitByQn resolves the qualified name "DF" to the Split constant of the same name.
		assertEquals(Cobro.Split.DF, Cobro.Split.splitByQn("DF"));
	}

	@Test
	void cfecontigo() {
		Instant expira = Instant.parse("2026-12-31T23:59:59Z");
		// Rebuilt by passing the InicioSesion itself rather than its message, which exercises the
		// Event constructor; the Instant must come back equal.
		InicioSesion sesion = new InicioSesion(new InicioSesion().idUsuario(42).cuenta("C-1").expiresAt(expira));
		assertEquals(42, sesion.idUsuario());
		assertEquals("C-1", sesion.cuenta());
		assertEquals(expira, sesion.expiresAt());
	}

	@Test
	void contratacion() {
		assertEquals("K-9", new ContratoRescindido(new ContratoRescindido().contrato("K-9").toMessage()).contrato());
		// correos receives an immutable List.of, yet the test then adds to correos() and to the
		// never-set telefonos(), so these getters must hand back lists that accept add and write
		// through to the message.
		Autoridad autoridad = new Autoridad().juez("Lic. Ruiz").correos(List.of("a@juzgado.mx"));
		autoridad.correos().add("b@juzgado.mx");
		autoridad.telefonos().add("5550001111");
		Autoridad leida = new Autoridad(autoridad.toMessage());
		assertEquals("Lic. Ruiz", leida.juez());
		assertEquals(List.of("a@juzgado.mx", "b@juzgado.mx"), leida.correos());
		assertEquals(List.of("5550001111"), leida.telefonos());
		// Diligencia is a nested component; after the reread its Boolean and its Plazo enum come
		// back, while the unset sobreCerrado reads null rather than false.
		SolicitudFiscalia solicitud = new SolicitudFiscalia().juicio("J-1")
				.diligencia(new SolicitudFiscalia.Diligencia().urgente(true).plazo(SolicitudFiscalia.Diligencia.Plazo.DosDias));
		SolicitudFiscalia.Diligencia diligencia = new SolicitudFiscalia(solicitud.toMessage()).diligencia();
		assertTrue(diligencia.urgente());
		assertEquals(SolicitudFiscalia.Diligencia.Plazo.DosDias, diligencia.plazo());
		assertNull(diligencia.sobreCerrado());
		// urgente(null) returns the component itself, and the chained getter must then give null,
		// so passing null clears the value.
		assertNull(diligencia.urgente(null).urgente());
	}

	@Test
	void cosmos() {
		SolicitudBalance balance = new SolicitudBalance(new SolicitudBalance().periodo("202611").autor("ana").toMessage());
		assertEquals("202611", balance.periodo());
		assertEquals("ana", balance.autor());
	}

	@Test
	void crm() {
		// Cuenta carries an enum, a string list set from an immutable List.of, and a MedioPago
		// component added through the getter's list.
		Cuenta cuenta = new Cuenta().correo("ana@example.com").tipoRegistro(Cuenta.TipoRegistro.Google)
				.telefonos(List.of("5512345678", "5587654321"));
		cuenta.medioPagoList().add(new Cuenta.MedioPago().id("MP-1").bin(411111));
		Cuenta leida = new Cuenta(cuenta.toMessage());
		assertEquals("ana@example.com", leida.correo());
		assertEquals(Cuenta.TipoRegistro.Google, leida.tipoRegistro());
		assertEquals(List.of("5512345678", "5587654321"), leida.telefonos());
		assertEquals("MP-1", leida.medioPagoList().get(0).id());
		assertEquals(411111, leida.medioPagoList().get(0).bin());
		// notificacionRecibo was never set and reads null; intentosFallidosInicioSesion(null)
		// shows that a numeric field can be cleared back to null.
		assertNull(leida.notificacionRecibo());
		assertNull(leida.intentosFallidosInicioSesion(null).intentosFallidosInicioSesion());
		Notificacion notificacion = new Notificacion(new Notificacion().clase(Notificacion.Clase.PagoVencido).leida(false).toMessage());
		assertEquals(Notificacion.Clase.PagoVencido, notificacion.clase());
		assertFalse(notificacion.leida());
	}

	@Test
	void cuentamaestra() {
		// ReduccionCP holds its own Importe list, two levels below Adeudo, and the -50 checks that
		// negative amounts keep their sign.
		Adeudo.ReduccionCP reduccion = new Adeudo.ReduccionCP();
		reduccion.importeList().add(new Adeudo.ReduccionCP.Importe().concepto("CP").cantidad(-50L));
		Adeudo adeudo = new Adeudo().cuenta("CM-1").tasaIva(16);
		adeudo.reduccionCPList().add(reduccion);
		adeudo.importeList().add(new Adeudo.Importe().concepto("Energia").cantidad(900L));
		adeudo.comprobantes().add("CFDI-1");
		Adeudo leido = new Adeudo(adeudo.toMessage());
		assertEquals(16, leido.tasaIva());
		assertEquals(List.of("CFDI-1"), leido.comprobantes());
		// Only one Adeudo.Importe was added; the size check expects the reduction's nested Importe
		// not to be counted in the top-level list.
		assertEquals(1, leido.importeList().size());
		assertEquals(900L, leido.importeList().get(0).cantidad());
		assertEquals(-50L, leido.reduccionCPList().get(0).importeList().get(0).cantidad());
	}

	@Test
	void extractor() {
		// divisiones is set from an immutable List.of and then extended through the getter, as
		// correos is above.
		Extraccion extraccion = new Extraccion().mode(Extraccion.Mode.Incremental).divisiones(List.of("DF"));
		extraccion.divisiones().add("DK");
		Extraccion leida = new Extraccion(extraccion.toMessage());
		assertEquals(Extraccion.Mode.Incremental, leida.mode());
		assertEquals(List.of("DF", "DK"), leida.divisiones());
	}

	@Test
	void federacion() {
		ComandoEjecutado comando = new ComandoEjecutado(new ComandoEjecutado().comando("reiniciar").usuario("root").toMessage());
		assertEquals("reiniciar", comando.comando());
		assertEquals("root", comando.usuario());
	}

	@Test
	void netmetering() {
		Liquidacion liquidacion = new Liquidacion().id("L-1");
		liquidacion.detalleList().add(new Liquidacion.Detalle().numeroCuenta("N-1").remanente(12).importe(3400L));
		Liquidacion.Detalle detalle = new Liquidacion(liquidacion.toMessage()).detalleList().get(0);
		assertEquals("N-1", detalle.numeroCuenta());
		assertEquals(12, detalle.remanente());
		assertEquals(3400L, detalle.importe());
	}

	@Test
	void prm() {
		Aprobacion aprobacion = new Aprobacion().usuario("ana").type(Aprobacion.Type.Manual);
		aprobacion.contracargoList().add(new Aprobacion.Contracargo().id("CC-1"));
		Aprobacion leida = new Aprobacion(aprobacion.toMessage());
		assertEquals(Aprobacion.Type.Manual, leida.type());
		assertEquals("CC-1", leida.contracargoList().get(0).id());
		// Two different classes are named Poliza, one in prm.pagos and one in prm.polizas, so both
		// are written with their full package names.
		io.provista.datahub.events.prm.pagos.Poliza poliza = new io.provista.datahub.events.prm.pagos.Poliza().ids(List.of("P-1"));
		poliza.ids().add("P-2");
		assertEquals(List.of("P-1", "P-2"), new io.provista.datahub.events.prm.pagos.Poliza(poliza.toMessage()).ids());
		io.provista.datahub.events.prm.polizas.Poliza contable = new io.provista.datahub.events.prm.polizas.Poliza().poliza("PZ-1").importe(77L);
		assertEquals(77L, new io.provista.datahub.events.prm.polizas.Poliza(contable.toMessage()).importe());
	}

	@Test
	void procesos() {
		Tarea tarea = new Tarea(new Tarea().id("T-1").tipo("revision").objeto("contrato").toMessage());
		assertEquals("T-1", tarea.id());
		assertEquals("revision", tarea.tipo());
		assertEquals("contrato", tarea.objeto());
	}

	@Test
	void procurador() {
		RespuestaPagoExitosoDeRecibo pago = new RespuestaPagoExitosoDeRecibo();
		pago.solicitud("S-1").exito(true);
		// The no-argument constructor names the message type after the class, which
		// toMessage().type() reports.
		assertEquals("RespuestaPagoExitosoDeRecibo", pago.toMessage().type());
		RespuestaPagoExitosoDeRecibo leido = new RespuestaPagoExitosoDeRecibo(pago.toMessage());
		assertEquals("S-1", leido.solicitud());
		assertTrue(leido.exito());
		RespuestaDesvinculacionRecurrenteDeContrato desvinculacion = new RespuestaDesvinculacionRecurrenteDeContrato();
		desvinculacion.solicitud("S-2").exito(false);
		assertEquals("RespuestaDesvinculacionRecurrenteDeContrato", desvinculacion.toMessage().type());
		// Rebuilt from the event object rather than its message; solicitud and exito must both
		// carry over, including an exito of false.
		assertEquals("S-2", new RespuestaDesvinculacionRecurrenteDeContrato(desvinculacion).solicitud());
		assertFalse(new RespuestaDesvinculacionRecurrenteDeContrato(desvinculacion).exito());
		Solicitud solicitud = new Solicitud().id("S-3").tipo(Solicitud.Tipo.VinculacionRecurrenteDeContrato);
		assertEquals(Solicitud.Tipo.VinculacionRecurrenteDeContrato, new Solicitud(solicitud.toMessage()).tipo());
		SolicitudesEnviadas enviadas = new SolicitudesEnviadas();
		// SolicitudesEnviadas.Solicitud is a nested component class, distinct from the procurador
		// Solicitud imported above.
		enviadas.solicitudList().add(new SolicitudesEnviadas.Solicitud().id("S-4"));
		assertEquals("S-4", new SolicitudesEnviadas(enviadas.toMessage()).solicitudList().get(0).id());
	}

	@Test
	void timbrado() {
		Solicitado solicitado = new Solicitado().id("F-1").tipo("ingreso");
		// access() is never set before this add, so its getter must give a writable list even when
		// empty.
		solicitado.access().add("lectura");
		Solicitado leido = new Solicitado(solicitado.toMessage());
		assertEquals("F-1", leido.id());
		assertEquals(List.of("lectura"), leido.access());
	}

	@Test
	void storedNameMatchingNoConstantThrows() {
		Message message = new Cuenta().toMessage();
		message.set("tipoRegistro", "Twitter");
		assertThrows(IllegalArgumentException.class, () -> new Cuenta(message).tipoRegistro());
	}

	@Test
	void listEditsReachTheMessage() {
		// Removing "1" through telefonos() must show in a Cuenta rebuilt from the message, so the
		// list is tied to the message and is not a detached copy.
		Cuenta cuenta = new Cuenta().telefonos(List.of("1", "2"));
		cuenta.telefonos().remove("1");
		assertEquals(List.of("2"), new Cuenta(cuenta.toMessage()).telefonos());
		// After clear, the telefonos attribute is gone from the message altogether rather than
		// stored as an empty value.
		cuenta.telefonos().clear();
		assertFalse(cuenta.toMessage().contains("telefonos"));

		Cuenta.MedioPago uno = new Cuenta.MedioPago().id("1");
		// medioPagoList(List.of(...)) replaces the components; removing uno through the getter's
		// list leaves exactly one MedioPago component, the one with id 2.
		cuenta.medioPagoList(List.of(uno, new Cuenta.MedioPago().id("2")));
		cuenta.medioPagoList().remove(uno);
		assertEquals(1, cuenta.toMessage().components("MedioPago").size());
		assertEquals("2", new Cuenta(cuenta.toMessage()).medioPagoList().get(0).id());
	}

	@Test
	void eventSurvivesJavaSerialization() throws Exception {
		Cuenta cuenta = new Cuenta().correo("ana@example.com").telefonos(List.of("5512345678"));
		cuenta.medioPagoList().add(new Cuenta.MedioPago().id("MP-1"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(cuenta);
		}
		Cuenta leida = (Cuenta) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("ana@example.com", leida.correo());
		assertEquals(List.of("5512345678"), leida.telefonos());
		assertEquals("MP-1", leida.medioPagoList().get(0).id());
	}
}
