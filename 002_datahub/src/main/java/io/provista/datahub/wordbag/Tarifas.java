/*
 * Builds its vocabulary at class-load time from a tab-separated classpath resource, one word per
 * line: an int index in the first column and a name in the second. Words here have no label.
 * Lookups by index or name return NA (index 0) on a miss.
 */
package io.provista.datahub.wordbag;

import io.intino.alexandria.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Tarifas {

	private static final Map<Integer, Word> words = new HashMap<>();

	private static final Map<String, Word> wordsByName = new HashMap<>();

    public static final Word NA = new Word(0, "NA");

	static {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(Tarifas.class.getResourceAsStream("/io/provista/datahub/tarifas.tsv")))){
			// The -1 split limit keeps trailing empty fields, so "5\t" yields an empty name, while
			// "5" with no tab gets "NA". A later line reusing an index or name replaces the
			// earlier entry.
			reader.lines()
				.map(l -> l.split("\t", -1))
				.map(l -> new Word(l.length > 0 ? Integer.parseInt(l[0]) : -1, l.length > 1 ? l[1] : "NA"))
				.forEach(w -> {
					words.put(w.index, w);
					wordsByName.put(w.name, w);
				});
		} catch (IOException e) {
			Logger.error(e);
		}
	}

	public static List<Word> words() {
		return new ArrayList<>(words.values());
	}

	public static List<Word> words(Predicate<Word> filter) {
		return words.values().stream().filter(filter).collect(Collectors.toList());
	}

	public static Word wordByIndex(int index) {
		return words.getOrDefault(index, NA);
	}

	public static Word wordByName(String name) {
		return wordsByName.getOrDefault(name, NA);
	}

	public static class Word {
		public final int index;
		public final String name;

		Word(int index, String name) {
			this.index = index;
			this.name = name;
		}

	}

}
