/*
 * Registers five words, indexed 1 to 5, whose lowercase ASCII names key a name map and whose
 * capitalised labels are matched only by scanning. Index, name and label lookups each fall back to
 * NA (index 0) rather than null. NA is never stored, so it never appears in words() or
 * words(filter).
 */
package io.provista.datahub.wordbag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Sectores {

	private static final Map<Short, Word> words = new HashMap<>();

	private static final Map<String, Word> wordsByName = new HashMap<>();

    public static final Word NA = new Word((short) 0, "NA");

	static {
		Word w;
		w = new Word((short) 1, "residencial", "Residencial");
		words.put((short) 1, w);
		wordsByName.put("residencial", w);
		w = new Word((short) 2, "comercial", "Comercial");
		words.put((short) 2, w);
		wordsByName.put("comercial", w);
		// The name lacks the accent that the label has, so wordByName("agricola") and
		// wordByLabel("Agrícola") reach index 3. Passing the accented form to wordByName returns
		// NA.
		w = new Word((short) 3, "agricola", "Agrícola");
		words.put((short) 3, w);
		wordsByName.put("agricola", w);
		w = new Word((short) 4, "industrial", "Industrial");
		words.put((short) 4, w);
		wordsByName.put("industrial", w);
		w = new Word((short) 5, "alumbrado", "Alumbrado");
		words.put((short) 5, w);
		wordsByName.put("alumbrado", w);
	}

	public static List<Word> words() {
		// A fresh list on each call, ordered by HashMap iteration rather than by index.
		return new ArrayList<>(words.values());
	}

	public static List<Word> words(Predicate<Word> filter) {
		return words.values().stream().filter(filter).collect(Collectors.toList());
	}

	public static Word wordByIndex(short index) {
		return words.getOrDefault(index, NA);
	}

	public static Word wordByName(String name) {
		return wordsByName.getOrDefault(name, NA);
	}

	public static Word wordByLabel(String label) {
		// Case- and accent-sensitive exact match; the first matching value wins.
		return words.values().stream().filter(c -> c.label.equals(label)).findFirst().orElse(NA);
	}

	public static class Word {
		public final short index;
		public final String name;
		public final String label;

		Word(short index, String name) {
			this(index, name, name);
		}

		Word(short index, String name, String label) {
			this.index = index;
			this.name = name;
			this.label = label;
		}

	}

}
