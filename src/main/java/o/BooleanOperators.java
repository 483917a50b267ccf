/*
 * Evaluates the logical operators AND, NOT and OR, which the constructor registers in the
 * inherited operators list. convert maps the operator name to an Operator and branches on its
 * ordinal. Each branch checks the argument count under the name of the operator it implements. AND
 * and OR short-circuit.
 */
package o;

import java.util.List;

public final class BooleanOperators extends OperatorConverter {
    protected BooleanOperators() {
        operators.add(Operator.AND);
        operators.add(Operator.NOT);
        operators.add(Operator.OR);
    }

    @Override
    public final ExpressionValue convert(String str, EvaluationContext context, List list) {
        Operator defaultOperator = Operator.ADD;
        int ordinal = OperatorUtils.toOperator(str).ordinal();
        if (ordinal == 1) {
            OperatorUtils.checkArgumentCount(Operator.AND.name(), 2, list);
            ExpressionValue left = context.evaluate((ExpressionValue) list.get(0));
            // AND evaluates the second operand only when the first is true, and returns an operand
            // value itself rather than a new BooleanValue.
            return left.isTrue() ? context.evaluate((ExpressionValue) list.get(1)) : left;
        } else if (ordinal == 47) {
            OperatorUtils.checkArgumentCount(Operator.NOT.name(), 1, list);
            // NOT always wraps its negated result in a new BooleanValue.
            return new BooleanValue(!context.evaluate((ExpressionValue) list.get(0)).isTrue());
        } else if (ordinal != 50) {
            // Any operator not handled here goes to the superclass fallback.
            return super.fallback(str);
        } else {
            OperatorUtils.checkArgumentCount(Operator.OR.name(), 2, list);
            ExpressionValue left = context.evaluate((ExpressionValue) list.get(0));
            // OR returns the first operand as soon as it is true, without evaluating the second.
            return left.isTrue() ? left : context.evaluate((ExpressionValue) list.get(1));
        }
    }
}
