package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The converters o.ResultBuilder picks: the default per type, and list/set wrappers of one. */
public final class Converters {
    private Converters() {
    }

    /** The default converter from a string to the type: strings as they are, numbers and booleans parsed. */
    @SuppressWarnings("unchecked")
    public static <T> ValueConverter<T, String> forType(Class<T> type) {
        if (type == String.class || type == CharSequence.class || type == Object.class) {
            return source -> (T) source;
        }
        if (type == Integer.class || type == int.class) {
            return source -> source == null ? null : (T) Integer.valueOf(source.trim());
        }
        if (type == Long.class || type == long.class) {
            return source -> source == null ? null : (T) Long.valueOf(source.trim());
        }
        if (type == Double.class || type == double.class) {
            return source -> source == null ? null : (T) Double.valueOf(source.trim());
        }
        if (type == Boolean.class || type == boolean.class) {
            return source -> source == null ? null : (T) Boolean.valueOf(source.trim());
        }
        throw new IllegalArgumentException("No converter for " + type.getName());
    }

    /** Converts each element in order into a list. */
    public static <T, S> ValueConverter<List<T>, Collection<S>> listOf(ValueConverter<T, S> element) {
        return source -> {
            if (source == null) {
                return null;
            }
            List<T> out = new ArrayList<>(source.size());
            for (S s : source) {
                out.add(element.convert(s));
            }
            return out;
        };
    }

    /** Converts each element into a set that keeps the first-seen order. */
    public static <T, S> ValueConverter<Set<T>, Collection<S>> setOf(ValueConverter<T, S> element) {
        return source -> {
            if (source == null) {
                return null;
            }
            Set<T> out = new LinkedHashSet<>();
            for (S s : source) {
                out.add(element.convert(s));
            }
            return out;
        };
    }
}
