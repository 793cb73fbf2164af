/*
 * Tests word-bag lookups by index, by name and, where a bag has labels, by label, along with what
 * each bag returns for an index or name it lacks: most give their NA word, but Zonas gives null.
 */
package io.provista.datahub.wordbag;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class WordBagsTest {

	@Test
	void builtInBagsByIndexNameAndLabel() {
		assertEquals("agricola", Sectores.wordByIndex((short) 3).name);
		// The label "Agrícola" finds index 3, but the same text looked up as a name gives NA, so
		// names and labels are separate keys.
		assertEquals(3, Sectores.wordByLabel("Agrícola").index);
		assertSame(Sectores.NA, Sectores.wordByName("Agrícola"));
		assertEquals("1", Hilos.wordByName("_1").label);
		assertEquals("Persona moral", TiposPersona.wordByName("moral").label);
		assertEquals("T", GruposConcepto.wordByLabel("Tarifa").name);
		assertEquals(5, Giros.wordByName("paraEstatal").index);
	}

	@Test
	void fileLoadedBagsByIndexAndName() {
		assertEquals(2, Tarifas.wordByName("1A").index);
		assertEquals("1A", Tarifas.wordByIndex(2).name);
		assertEquals(4, Zonas.wordByName("Bajio").index);
		assertEquals("Bajio", Zonas.wordByIndex(4).name);
		// Municipios, Agencias and Divisiones are checked by a round trip from name to index and
		// back, so the test does not depend on the index numbers in their resource files.
		assertEquals("Colima", Municipios.wordByIndex(Municipios.wordByName("Colima").index).name);
		assertEquals("Tijuana Otay", Agencias.wordByIndex(Agencias.wordByName("Tijuana Otay").index).name);
		assertEquals(3, Conceptos.wordByName("DAP").index);
		assertEquals("DX", Divisiones.wordByIndex(Divisiones.wordByName("DX").index).name);
	}

	@Test
	void unknownNamesAndIndexes() {
		assertSame(Codigo.NA, Codigo.wordByIndex((short) 3));
		assertSame(Tipo.NA, Tipo.wordByName(null));
		assertSame(CentroGestor.NA, CentroGestor.wordByLabel("ZZ"));
		assertSame(Tarifas.NA, Tarifas.wordByIndex(0));
		assertSame(Municipios.NA, Municipios.wordByName("Atlantis"));
		assertSame(Agencias.NA, Agencias.wordByIndex(1023));
		assertSame(Conceptos.NA, Conceptos.wordByName("Propina"));
		assertSame(Divisiones.NA, Divisiones.wordByIndex(31));
		assertNull(Zonas.wordByName("Atlantis"));
		assertNull(Zonas.wordByIndex(0));
	}
}
