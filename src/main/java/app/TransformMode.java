/*
 * Three-valued mode enum (SOURCE, TRANSFORMED or NONE) with no behavior.
 */
package app;

public enum TransformMode
{
    SOURCE,
    TRANSFORMED,
    NONE;
}
