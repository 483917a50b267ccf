package o;

import java.util.List;
import java.util.Set;

/** Builds an o.ResultSpec step by step; o.ResultBuilder is the one builder. */
public interface ResultSpecBuilder<T> {
    ResultSpecBuilder<T> withPrefix(String prefix);

    ResultSpecBuilder<T> withSuffix(String suffix);

    ResultSpecBuilder<List<T>> asList();

    ResultSpecBuilder<Set<T>> asSet();

    ResultSpecBuilder<T> withConverter(ValueConverter<T, ?> converter);

    /** The finished o.ResultSpec. */
    Object build();
}
