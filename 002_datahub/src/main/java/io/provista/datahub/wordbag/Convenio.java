/*
 * Defines a closed set of two words, M001 and M002, filled by the static block into an index map
 * and a name map. Lookups by index, name or label return the shared NA word, with index 0,
 * whenever nothing matches, so callers need no null checks. NA is not registered, so
 * wordByIndex(0) returns NA only through that fallback.
 */
package io.provista.datahub.wordbag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Convenio {

	private static final Map<Short, Word> words = new HashMap<>();

	private static final Map<String, Word> wordsByName = new HashMap<>();

    public static final Word NA = new Word((short) 0, "NA");

	static {
		Word w;
		w = new Word((short) 1, "M001", "M001");
		words.put((short) 1, w);
		wordsByName.put("M001", w);
		w = new Word((short) 2, "M002", "M002");
		words.put((short) 2, w);
		wordsByName.put("M002", w);
	}

	public static List<Word> words() {
		// Returns a fresh copy of the values; its order is not guaranteed to follow the indices.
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
		// No label map exists, so every word is checked in turn until one matches.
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
