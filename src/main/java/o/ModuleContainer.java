/*
 * Sets up a script environment: a root scope with a require function backed by a module registry,
 * a child scope, and a counter starting at 0. wrap runs statements one by one.
 */
package o;

public final class ModuleContainer {
    final Evaluator wrapper;
    final Scope rootMap;
    final Scope childMap;
    final ModuleRegistry internalModules;

    public ModuleContainer() {
        this.wrapper = new Evaluator();
        this.rootMap = new Scope(null, this.wrapper);
        this.childMap = this.rootMap.createChild();
        this.internalModules = new ModuleRegistry();
        this.rootMap.define("require", new RequireFunction(this.internalModules));
        this.internalModules.register("internal.platform", PlatformModule::new);
        this.rootMap.define("runtime.counter", new NumberValue(Double.valueOf(0.0d)));
    }

    /**
     * Returns the result of the last statement, or Value.EMPTY when none are given. The root scope
     * is validated after each conversion. Only expression results are evaluated, in the caller's
     * scope rather than the root.
     */
    public final Value wrap(Scope scope, Statement... statements) {
        Value result = Value.EMPTY;
        for (Statement statement : statements) {
            result = StatementConverter.convert(statement);
            ScopeValidator.validate(this.rootMap);
            if ((result instanceof ExpressionValue) || (result instanceof ExpressionList)) {
                result = this.wrapper.evaluate(scope, result);
            }
        }
        return result;
    }
}
