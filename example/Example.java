/*
 * Runs three round trips: a Cuenta event rebuilt from its message with its phone list and a nested
 * payment method, a Contrato record filled with names and read back as words, and an OCR string
 * packed into a long id and restored by OCR.get.
 */
import io.provista.datahub.events.crm.Cuenta;
import io.provista.datahub.transaction.Contrato;
import io.provista.shared.OCR;

import java.util.List;

public class Example {
	public static void main(String[] args) {
		Cuenta cuenta = new Cuenta().correo("ana@example.com").telefonos(List.of("5512345678", "5587654321"));
		cuenta.medioPagoList().add(new Cuenta.MedioPago().id("MP-1").alias("Tarjeta nomina"));
		Cuenta leida = new Cuenta(cuenta.toMessage());
		System.out.println("telefonos: " + leida.telefonos());
		System.out.println("medio de pago: " + leida.medioPagoList().get(0).id() + " " + leida.medioPagoList().get(0).alias());

		// An unknown tarifa, municipio or agencia name would read back as null, and .name would
		// then throw NullPointerException.
		Contrato contrato = new Contrato().rpu(123456789012L).cargaContratada(5.5f)
				.tarifa("1A").municipio("Mexicali").agencia("Mexicali Oriente");
		System.out.println("contrato: rpu " + contrato.rpu() + ", carga " + contrato.cargaContratada()
				+ ", tarifa " + contrato.tarifa().name + ", municipio " + contrato.municipio().name
				+ ", agencia " + contrato.agencia().name);

		String ocr = "123456789012202003017";
		long id = OCR.id(ocr);
		System.out.println("ocr: " + ocr + " -> " + id + " -> " + OCR.get(id));
	}
}
