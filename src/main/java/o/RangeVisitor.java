/*
 * Callback that receives a range as a start and end int.
 */
package o;

public interface RangeVisitor {
    void visitRange(int start, int end);
}
