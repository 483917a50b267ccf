/*
 * Wraps another ValueExpression and evaluates by combining its operand with a one-character value,
 * then clearing that temporary value's buffer.
 */
package o;

public final class DelegatingValueExpression extends ValueExpression {
    private ValueExpression delegate;

    public DelegatingValueExpression(ValueExpression expression) {
        super((byte) 0);
        this.delegate = expression;
    }

    @Override
    public final CharValue evaluate() {
        CharValue value = CharValue.of(new char[]{'2'});
        CharValue result = this.delegate.getOperand().combine(value, true);
        value.buffer.clear();
        return result;
    }
}
