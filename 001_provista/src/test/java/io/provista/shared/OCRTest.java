/*
 * Tests that OCR.id packs a 21-digit string into a long from which the rpu, date, tipo, check
 * digit and the same string come back, and which dates unusual date digits give.
 */
package io.provista.shared;

import org.junit.jupiter.api.Test;

import java.time.LocalDate;

import static org.junit.jupiter.api.Assertions.assertEquals;

class OCRTest {

	@Test
	void packsAnOcrStringIntoAnIdAndBack() {
		long id = OCR.id("123456789012202003017");
		assertEquals(123456789012L, OCR.rpu(id));
		assertEquals(LocalDate.of(2020, 3, 1), OCR.date(id));
		assertEquals("01", OCR.tipo(id));
		assertEquals(7, OCR.digito(id));
		assertEquals("123456789012202003017", OCR.get(id));
	}

	@Test
	void datesOutsideTheCalendar() {
		assertEquals(LocalDate.of(1900, 1, 1), OCR.date(OCR.id("000000000001000000452")));
		assertEquals(LocalDate.of(2019, 12, 1), OCR.date(OCR.id("000000000001202013452")));
	}
}
