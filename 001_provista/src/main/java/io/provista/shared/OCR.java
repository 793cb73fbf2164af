/*
 * Converts a 21-digit OCR string to a long and back. The string holds a 12-digit rpu, a yyyyMM
 * date, a two-digit tipo and one check digit. In the long, the rpu sits above bit 22, a month
 * count since January 1900 fills 11 bits, tipo fills 7 bits and the digit fills 4 bits. Shorter or
 * non-numeric strings throw from substring or parseInt.
 */
package io.provista.shared;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static java.lang.Math.max;
import static java.lang.String.format;

public class OCR {

    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMM");

    public static long id(String ocr) {
        // Example "123456789012"+"202403"+"07"+"5": months = 124*12+3-1 = 1490, tipo 7, digit 5. A
        // 12-digit rpu is below 2^40, so after the shift it still fits in a long.
        return (parseRPU(ocr) << 22) +
                (parseMonths(ocr) << 11) +
                (parseTipo(ocr) << 4) +
                parseDigito(ocr);
    }

    public static String get(long id) {
        return format("%012d", rpu(id)) +
                date(id).format(formatter) +
                tipo(id) +
                digito(id);
    }

    public static long rpu(long id) {
        return id >> 22;
    }

    public static LocalDate date(long id) {
        int months = (int) ((id >> 11) & 0x7FF);
        // Unpacks the month count: 1490 gives year 1900+124 = 2024 and month 1490%12+1 = 3. A
        // count of 0 gives January 1900.
        return LocalDate.of(1900 + months / 12, months % 12 + 1, 1);
    }

    public static String tipo(long id) {
        return format("%02d", (int) ((id >> 4) & 0x7F));
    }

    public static int digito(long id) {
        return (int) (id & 0xF);
    }

    private static long parseRPU(String ocr) {
        return Long.parseLong(ocr.substring(0, 12));
    }

    private static long parseMonths(String ocr) {
        return isNullDate(ocr) ? 0 : parseYear(ocr) * 12L + parseMonth(ocr) - 1;
    }

    private static boolean isNullDate(String ocr) {
        // A date of "000000" is stored as 0 months, so get() later prints it as 190001.
        return ocr.startsWith("000000", 12);
    }

    private static int parseMonth(String ocr) {
        int month =  Integer.parseInt(ocr.substring(16, 18));
        return month <= 12 ? month : 0;
    }

    private static int parseYear(String ocr) {
        return bound(Integer.parseInt(ocr.substring(12, 16)) - 1900);
    }

    private static int bound(int value) {
        // Clamps the year offset to 0..1000, so years before 1900 count as 1900.
        return value <= 1000 ? max(value, 0) : 1000;
    }

    private static long parseTipo(String ocr) {
        return Integer.parseInt(ocr.substring(18, 20));
    }

    private static int parseDigito(String ocr) {
        return Integer.parseInt(ocr.substring(20, 21));
    }

}
