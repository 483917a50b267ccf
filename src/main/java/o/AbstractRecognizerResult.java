/*
 * Abstract base for RecognizerResult implementations over T; it adds no members of its own.
 */
package o;

public abstract class AbstractRecognizerResult<T> implements RecognizerResult<T> {
}
