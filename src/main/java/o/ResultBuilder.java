/*
 * Fluent builder that collects a prefix, a suffix, a collection kind and an optional converter,
 * then assembles a ResultSpec in build(). Each setter mutates this builder and returns it, so
 * calls chain in any order before build.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ResultBuilder<T> implements ResultSpecBuilder {
    /**
     * Null means a single value. asList and asSet set it to List or Set, and the later call wins.
     */
    private Class<? extends Collection<T>> collectionType;
    private ValueConverter<T, ?> converter;
    private String prefix;
    private boolean required;
    private String suffix;
    private final Class<T> type;

    /**
     * Rejects a null type at construction, so build always has an element type for converter
     * lookup.
     */
    public ResultBuilder(Class<T> type) {
        if (type == null) {
            throw new IllegalArgumentException("Type cannot be null.");
        }
        this.type = type;
    }

    @Override
    public final ResultSpecBuilder<T> withPrefix( String prefix) {
        this.prefix = prefix;
        return this;
    }

    @Override
    public final ResultSpecBuilder<T> withSuffix( String suffix) {
        this.suffix = suffix;
        return this;
    }

    @Override
    public final ResultSpecBuilder<List<T>> asList() {
        this.collectionType = (Class) List.class;
        return this;
    }

    @Override
    public final ResultSpecBuilder<Set<T>> asSet() {
        this.collectionType = (Class) Set.class;
        return this;
    }

    @Override
    public final ResultSpecBuilder withConverter(ValueConverter converter) {
        this.converter = converter;
        return this;
    }

    @Override
    public final Object build() {
        Class<T> type = this.type;
        if (type != null) {
            ValueConverter converter = this.converter;
            if (converter == null) {
                converter = Converters.forType(type);
            }
            Class<? extends Collection<T>> collectionType = this.collectionType;
            // The element converter is wrapped for the collection kind, and any collection type
            // that is not a List gets the set wrapper.
            if (collectionType != null) {
                if (List.class.isAssignableFrom(collectionType)) {
                    converter = Converters.listOf(converter);
                } else {
                    converter = Converters.setOf(converter);
                }
            }
            return new ResultSpec<>(this.prefix, this.suffix, this.required, type, this.collectionType, converter);
        }
        throw new IllegalArgumentException("Type must be set.");
    }
}
