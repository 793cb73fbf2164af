/*
 * Builds index and name maps once, at class initialization, over the lines of the divisiones.tsv
 * resource and serves lookups from them, with NA for anything not loaded.
 */
package io.provista.datahub.wordbag;

import io.intino.alexandria.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class Divisiones {

	private static final Map<Integer, Word> words = new HashMap<>();

	private static final Map<String, Word> wordsByName = new HashMap<>();

	public static final Word NA = new Word(0, "NA");

	static {
		// Each resource line is index, tab, name.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(Divisiones.class.getResourceAsStream("/io/provista/datahub/divisiones.tsv")))) {
			reader.lines()
				.map(l -> l.split("\t", -1))
				.map(l -> new Word(Integer.parseInt(l[0]), l[1]))
				.forEach(w -> {
					words.put(w.index, w);
					wordsByName.put(w.name, w);
				});
		} catch (IOException e) {
			Logger.error(e);
		}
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
