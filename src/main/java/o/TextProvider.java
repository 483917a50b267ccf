/*
 * A single-method interface for anything that supplies a CharSequence on demand.
 */
package o;

public interface TextProvider {
    CharSequence getText();
}
