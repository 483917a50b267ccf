package o;

import java.util.Collection;

/** What o.ResultBuilder builds: a result's prefix/suffix, whether it is required, its type, its collection type (null for one value) and its converter. */
public final class ResultSpec<T> {
    public final String prefix;
    public final String suffix;
    public final boolean required;
    public final Class<T> type;
    public final Class<? extends Collection<T>> collectionType;
    public final ValueConverter<?, ?> converter;

    public ResultSpec(String prefix, String suffix, boolean required, Class<T> type,
            Class<? extends Collection<T>> collectionType, ValueConverter<?, ?> converter) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.required = required;
        this.type = type;
        this.collectionType = collectionType;
        this.converter = converter;
    }
}
