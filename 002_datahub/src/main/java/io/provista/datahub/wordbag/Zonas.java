/*
 * Loads a fixed table of indexed names from a classpath TSV once, at class initialization, into
 * two maps that the static accessors read; both maps hold the same Word objects, keyed by index
 * and by name.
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

public class Zonas {
    private static final Map<Integer, Word> words = new HashMap<>();
    private static final Map<String, Word> wordsByName = new HashMap<>();

    // Each line of the bundled TSV resource is "index<TAB>name"
    static {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Zonas.class.getResourceAsStream("/io/provista/datahub/zonas.tsv")))) {
            // A later line with an already-seen index or name replaces the earlier entry in that
            // map, so the two maps can differ in size.
            reader.lines().map(l -> l.split("\t")).map(l -> new Word(Integer.parseInt(l[0]), l[1]))
                    .forEach(w -> {
                        words.put(w.index, w);
                        wordsByName.put(w.name, w);
                    });
        } catch (IOException e) {
            // The error is only logged, so lookups see whatever lines were read before the
            // failure.
            Logger.error(e);
        }
    }

    public static List<Word> words() {
        // Returns a new list on each call, so callers may change it; its order follows HashMap
        // iteration, not the file.
        return new ArrayList<>(Zonas.words.values());
    }

    public static List<Word> words(Predicate<Word> filter) {
        return words.values().stream().filter(filter).collect(Collectors.toList());
    }

    public static Word wordByIndex(int index) {
        // Returns null for an index absent from the file.
        return words.get(index);
    }

    public static Word wordByName(String name) {
        return wordsByName.get(name);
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
