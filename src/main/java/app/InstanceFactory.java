/*
 * Builds an instance from an id, environment, size and options, or throws CreationException.
 */
package app;

import java.util.Map;

public interface InstanceFactory {
    CreatedInstance create(String id, Environment environment, int width, int height, Map<OptionKey, ?> options) throws CreationException;
}
