/*
 * Keeps a fixed set of two Word entries, built once in the static block and stored in two maps,
 * one keyed by short index and one by name. Lookups by index, name or label never return null; a
 * miss yields NA, which is in neither map.
 */
package io.provista.datahub.wordbag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Tipo {

    private static final Map<Short, Word> words = new HashMap<>();
    private static final Map<String, Word> wordsByName = new HashMap<>();

    /** Word interno que obtendremos cuando pidamos uno por índice, nombre o etiqueta y no exista */
    public static final Word NA = new Word((short) 0, "NA");

    static {
        Word w = new Word((short) 1, "C1", "C1");
        // Each entry goes into both maps, so an index lookup and a name lookup return the same
        // Word.
        words.put((short) 1, w);
        wordsByName.put(w.name, w);

        w = new Word((short) 2, "C2", "C2");
        words.put((short) 2, w);
        wordsByName.put(w.name, w);
    }

    public static List<Word> words() {
        return new ArrayList<>(words.values());
    }

    public static List<Word> words(Predicate<Word> filter) {
        return words.values().stream().filter(filter).collect(Collectors.toList());
    }

    public static Word wordByIndex(short index) {
        // Index 0 is not registered, so both wordByIndex((short) 0) and wordByIndex((short) 5)
        // return NA.
        return words.getOrDefault(index, NA);
    }

    public static Word wordByName(String name) {
        return wordsByName.getOrDefault(name, NA);
    }

    public static Word wordByLabel(String label) {
        // Linear scan over the values; a null label matches nothing and returns NA.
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
