/*
 * Builds an expression by having the wrapped rule's composer combine a one-character '5' marker,
 * releasing the marker's source only after combine has returned.
 */
package app;

public final class FiveMarkedRule extends Rule {
    private Rule delegate;

    public FiveMarkedRule(Rule rule) {
        super((byte) 0);
        this.delegate = rule;
    }

    @Override
    public final Expression toExpression() {
        Expression marker = Expression.ofChars(new char[]{'5'});
        Expression combined = this.delegate.composer().combine(marker, true);
        marker.source.release();
        return combined;
    }
}
