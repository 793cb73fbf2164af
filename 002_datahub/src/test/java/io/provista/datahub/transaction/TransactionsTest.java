/*
 * Tests the bit-packed transaction records: each chained setter stores a value and the matching
 * getter reads it back, with word fields set either by Word or by name and read back as words.
 * Later tests check that two Contrato records sharing one buffer stay apart, that writing one
 * packed field leaves its neighbours intact, that extreme values such as 65535 and -1 survive, and
 * that unknown or null words read back as null.
 */
package io.provista.datahub.transaction;

import io.intino.alexandria.led.buffers.store.ByteBufferStore;
import io.intino.alexandria.led.util.MemoryAddress;
import io.intino.alexandria.led.util.MemoryUtils;
import io.provista.datahub.wordbag.Conceptos;
import io.provista.datahub.wordbag.Convenio;
import io.provista.datahub.wordbag.Giros;
import io.provista.datahub.wordbag.Hilos;
import io.provista.datahub.wordbag.Municipios;
import io.provista.datahub.wordbag.Sectores;
import io.provista.datahub.wordbag.Tarifas;
import io.provista.datahub.wordbag.TiposPersona;
import org.junit.jupiter.api.Test;

import java.nio.ByteBuffer;
import java.time.Instant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class TransactionsTest {

	@Test
	void contratoAndEstadoCuenta() {
		// Word fields accept either a Word from its bag (tipoPersona, giro, municipio) or a plain
		// name (tarifa, hilos, sector, agencia); the getters give back a Word in both cases, so
		// the checks compare .name.
		Contrato contrato = new Contrato().rpu(123456789012L).cargaContratada(5.5f).cargaInstalada(7.25f)
				.tarifa("1A").tipoPersona(TiposPersona.wordByName("moral")).hilos("_3").sector("industrial")
				.giro(Giros.wordByName("estatal")).agencia("Mexicali Oriente").municipio(Municipios.wordByName("Durango"));
		assertEquals(123456789012L, contrato.rpu());
		assertEquals(5.5f, contrato.cargaContratada());
		assertEquals(7.25f, contrato.cargaInstalada());
		assertEquals("1A", contrato.tarifa().name);
		assertEquals("moral", contrato.tipoPersona().name);
		assertEquals("_3", contrato.hilos().name);
		assertEquals("industrial", contrato.sector().name);
		assertEquals("estatal", contrato.giro().name);
		assertEquals("Mexicali Oriente", contrato.agencia().name);
		assertEquals("Durango", contrato.municipio().name);

		// EstadoCuenta packs signed amounts such as -4500 next to day and count fields, and every
		// getter must return exactly the value set, so each value chosen here fits its field.
		EstadoCuenta estado = new EstadoCuenta().id(9L).ultimoConsumoFacturado(310).ultimoImporteFacturado(-4500)
				.consumoFacturado(620).importeFacturado(9100).importeCobrosPendientes(1200).ultimoDiasFacturado(61)
				.diasFacturado(122).numeroCobrosPendientes(3).tipoPersona("fisica").hilos("_2").giro("publico")
				.sector("comercial").agencia("Tijuana Otay").municipio("Tijuana").indiceConsumo(200).indiceMorosidad(17);
		assertEquals(9L, estado.id());
		assertEquals(310, estado.ultimoConsumoFacturado());
		assertEquals(-4500, estado.ultimoImporteFacturado());
		assertEquals(620, estado.consumoFacturado());
		assertEquals(9100, estado.importeFacturado());
		assertEquals(1200, estado.importeCobrosPendientes());
		assertEquals(61, estado.ultimoDiasFacturado());
		assertEquals(122, estado.diasFacturado());
		assertEquals(3, estado.numeroCobrosPendientes());
		assertEquals("fisica", estado.tipoPersona().name);
		assertEquals("_2", estado.hilos().name);
		assertEquals("publico", estado.giro().name);
		assertEquals("comercial", estado.sector().name);
		assertEquals("Tijuana Otay", estado.agencia().name);
		assertEquals("Tijuana", estado.municipio().name);
		assertEquals(200, estado.indiceConsumo());
		assertEquals(17, estado.indiceMorosidad());
	}

	@Test
	void cobrosVentasYMovimientos() {
		// ocr is a long in this record, unlike the event Cobro in EventsTest, whose ocr is a
		// 21-digit string.
		Cobro cobro = new Cobro().ocr(517815303983140887L).importe(125000);
		assertEquals(517815303983140887L, cobro.ocr());
		assertEquals(125000, cobro.importe());

		// vencimiento is set to 20261231 % 65536, that is 20261231 - 309 * 65536 = 10607, and the
		// getter is compared with the same reduced number, not with the date.
		CobroPendiente pendiente = new CobroPendiente().id(77L).importe(-300).vencimiento(20261231 % 65536).kwh(450)
				.concepto(Conceptos.wordByName("DAP"));
		assertEquals(77L, pendiente.id());
		assertEquals(-300, pendiente.importe());
		assertEquals(20261231 % 65536, pendiente.vencimiento());
		assertEquals(450, pendiente.kwh());
		assertEquals("DAP", pendiente.concepto().name);

		// Venta and VentaPendienteCobro take concepto by name, while CobroPendiente above took a
		// Conceptos word.
		Venta venta = new Venta().ocr(1L).importe(990).diasFacturados(60).kwh(300).concepto("Recargos");
		assertEquals(1L, venta.ocr());
		assertEquals(990, venta.importe());
		assertEquals(60, venta.diasFacturados());
		assertEquals(300, venta.kwh());
		assertEquals("Recargos", venta.concepto().name);

		VentaPendienteCobro ventaPendiente = new VentaPendienteCobro().ocr(2L).importe(450).diasVencidos(15).kwh(120).concepto("IVA");
		assertEquals(2L, ventaPendiente.ocr());
		assertEquals(450, ventaPendiente.importe());
		assertEquals(15, ventaPendiente.diasVencidos());
		assertEquals(120, ventaPendiente.kwh());
		assertEquals("IVA", ventaPendiente.concepto().name);

		Movimiento movimiento = new Movimiento().ocr(3L).tag(8).importe(-1500);
		assertEquals(3L, movimiento.ocr());
		assertEquals(8, movimiento.tag());
		assertEquals(-1500, movimiento.importe());
	}

	@Test
	void solicitudGestionComercialAndContratoAnalizado() {
		// Both instants are whole seconds, so the equality check on Instants does not test any
		// sub-second part.
		Instant desde = Instant.parse("2026-11-01T00:00:00Z");
		Instant hasta = Instant.parse("2026-11-30T23:59:59Z");
		// tipo and centroCoste are both given "C2" and each reads it back, so the same name
		// resolves separately in each field's bag.
		SolicitudGestionComercial solicitud = new SolicitudGestionComercial().dap(11L).importe(-22L).consumo(33L)
				.hasta(hasta).desde(desde).rpu(123456789012L).tasaIva(16).periodo(202611).tipo("C2").codigo("C1")
				.municipio("Colima").centroCoste("C2").centroGestor("MB").division("DF")
				.convenio(Convenio.wordByName("M002")).id(255L);
		assertEquals(11L, solicitud.dap());
		assertEquals(-22L, solicitud.importe());
		assertEquals(33L, solicitud.consumo());
		assertEquals(hasta, solicitud.hasta());
		assertEquals(desde, solicitud.desde());
		assertEquals(123456789012L, solicitud.rpu());
		assertEquals(16, solicitud.tasaIva());
		assertEquals(202611, solicitud.periodo());
		assertEquals("C2", solicitud.tipo().name);
		assertEquals("C1", solicitud.codigo().name);
		assertEquals("Colima", solicitud.municipio().name);
		assertEquals("C2", solicitud.centroCoste().name);
		assertEquals("MB", solicitud.centroGestor().name);
		assertEquals("DF", solicitud.division().name);
		assertEquals("M002", solicitud.convenio().name);
		assertEquals(255L, solicitud.id());

		ContratoAnalizado analizado = new ContratoAnalizado().rpu(5L).cpd3(3).cpd2(2).cpd1(1).cpd0(250)
				.indiceMorosidad(40).indiceRentabilidad(90);
		assertEquals(5L, analizado.rpu());
		assertEquals(3, analizado.cpd3());
		assertEquals(2, analizado.cpd2());
		assertEquals(1, analizado.cpd1());
		assertEquals(250, analizado.cpd0());
		assertEquals(40, analizado.indiceMorosidad());
		assertEquals(90, analizado.indiceRentabilidad());
	}

	@Test
	void recordsSideBySideInOneBuffer() {
		// Allocates space for two Contrato records and gives each a ByteBufferStore over its own
		// SIZE-byte slice of one buffer, at offsets 0 and SIZE; the asserts check that the second
		// record's writes leave the first record's values intact.
		ByteBuffer buffer = MemoryUtils.allocBuffer(2 * Contrato.SIZE);
		MemoryAddress address = MemoryAddress.of(buffer);
		Contrato primero = new Contrato(new ByteBufferStore(buffer, address, 0, Contrato.SIZE));
		Contrato segundo = new Contrato(new ByteBufferStore(buffer, address, Contrato.SIZE, Contrato.SIZE));
		primero.rpu(1L).cargaContratada(1.5f).hilos("_1").municipio("Durango");
		segundo.rpu(2L).cargaContratada(2.5f).hilos("_3").municipio("Aguascalientes");
		assertEquals(1L, primero.rpu());
		assertEquals(1.5f, primero.cargaContratada());
		assertEquals("_1", primero.hilos().name);
		assertEquals("Durango", primero.municipio().name);
		assertEquals(2L, segundo.rpu());
		assertEquals(2.5f, segundo.cargaContratada());
		assertEquals("_3", segundo.hilos().name);
		assertEquals("Aguascalientes", segundo.municipio().name);
	}

	@Test
	void neighbouringFieldsKeepTheirBits() {
		// Fills several neighbouring fields, then nulls tipoPersona and sector and rewrites
		// agencia; hilos, giro and municipio must keep their values, so each setter changes only
		// its own bits.
		Contrato contrato = new Contrato().tarifa(Tarifas.wordByIndex(127)).tipoPersona("moral").hilos("_3")
				.sector("alumbrado").giro("paraEstatal").agencia((String) null).municipio("Durango");
		// The casts pick the Word overload, since a bare null would match both the Word and the
		// String setter and would not compile.
		contrato.tipoPersona((TiposPersona.Word) null).sector((Sectores.Word) null).agencia("Saltillo Norte");
		assertNull(contrato.tipoPersona());
		assertEquals("_3", contrato.hilos().name);
		assertNull(contrato.sector());
		assertEquals("paraEstatal", contrato.giro().name);
		assertEquals("Saltillo Norte", contrato.agencia().name);
		assertEquals("Durango", contrato.municipio().name);

		// -1 sets every bit of importeCobrosPendientes in two's complement and 65535 is the
		// largest 16-bit unsigned value; ultimoDiasFacturado, never set, must still read 0, so
		// none of these writes reached it.
		EstadoCuenta estado = new EstadoCuenta().tipoPersona("moral").hilos(Hilos.wordByIndex((short) 1))
				.diasFacturado(65535).numeroCobrosPendientes(65535).importeCobrosPendientes(-1);
		assertEquals("moral", estado.tipoPersona().name);
		assertEquals("_1", estado.hilos().name);
		assertEquals(65535, estado.diasFacturado());
		assertEquals(65535, estado.numeroCobrosPendientes());
		assertEquals(-1, estado.importeCobrosPendientes());
		assertEquals(0, estado.ultimoDiasFacturado());
	}

	@Test
	void unknownOrNullWordsStoreZero() {
		// An unknown name or null reads back as null, not as the bag's NA word, even though
		// Municipios.wordByName("Atlantis") on its own gives NA in WordBagsTest.
		Contrato contrato = new Contrato().tarifa("9Z").municipio("Atlantis").agencia((String) null);
		assertNull(contrato.tarifa());
		assertNull(contrato.municipio());
		assertNull(contrato.agencia());
		assertNull(new Venta().concepto("Propina").concepto());
		assertNull(new SolicitudGestionComercial().division("D0").division());
		// splitByQn gives null for a qualified name with no Split constant, and gives the constant
		// itself for a known name such as DX.
		assertNull(Cobro.Split.splitByQn("D0"));
		assertEquals(Venta.Split.DX, Venta.Split.splitByQn("DX"));
	}
}
