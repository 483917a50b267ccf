/*
 * Tests whether the span of a character sequence from start to end meets a condition.
 */
package o;

public interface RangeMatcher {

    boolean matches(CharSequence cs, int start, int end);
}
