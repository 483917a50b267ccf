/*
 * A single-method callback that configures a given ConfigTarget of any type parameter.
 */
package app;

public interface TypeConfigurer {
    void configure(ConfigTarget<?> target);
}
