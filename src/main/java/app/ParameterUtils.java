/*
 * Helpers that build typed Parameters with fixed converters and merge parameter collections into a
 * named map.
 */
package app;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ParameterUtils {
    public static Parameter<Date> dateParameter(String name, String description) {
        // The builder is typed to Date and uses the shared DateConverter; name and description are
        // passed through unchanged.
        return (Parameter) new ParameterBuilder<>(Date.class).converter(DateConverter.INSTANCE).name(name).description(description).build();
    }

    public static Parameter<URI> uriParameter(String name, String description) {
        return (Parameter) new ParameterBuilder<>(URI.class).converter(UriConverter.INSTANCE).name(name).description(description).build();
    }

    public static NamedMap<String, Parameter<?>> mergeParameters(NamedMap<String, Parameter<?>> existing, Parameter<?>... parameters) {
        // The LinkedHashSet keeps the existing parameters first, in their order, then the new
        // ones. It drops duplicates by equality and is sized to the combined count.
        Set linkedHashSet = new LinkedHashSet<>(existing.size() + parameters.length);
        linkedHashSet.addAll(existing.values());
        // An empty varargs array contributes nothing.
        linkedHashSet.addAll(parameters.length != 0 ? Arrays.asList(parameters) : Collections.emptyList());
        return new NamedSetMap<>("Parameter", linkedHashSet, true);
    }
}
