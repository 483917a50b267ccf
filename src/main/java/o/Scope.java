/*
 * Holds name bindings for a script evaluator as a chain of scopes linked through parent, with
 * lookups walking upward until a name is found. Evaluation is handed to the shared Evaluator, with
 * this scope as its context.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Scope {
    final Map instantiators = new HashMap();
    final Map locked = new HashMap();
    public final Scope parent;
    final Evaluator mapper;

    public Scope(Scope converter, Evaluator pojoPropertyCustomMap) {
        this.parent = converter;
        this.mapper = pojoPropertyCustomMap;
    }

    public final ScriptValue evaluate(ScriptValue obj) {
        return this.mapper.evaluate(this, obj);
    }

    public final ScriptValue evaluateAll(StatementList statements) {
        Iterator indexes = statements.indexIterator();
        // An empty list yields UNDEFINED; otherwise the value of the last evaluated statement is
        // returned.
        ScriptValue result = ScriptValue.UNDEFINED;
        while (indexes.hasNext()) {
            ScriptValue next = this.mapper.evaluate(this, statements.get(((Integer) indexes.next()).intValue()));
            result = next;
            // a control signal ends the evaluation early
            if (result instanceof ControlSignal) {
                // The signal itself is returned: if the second of three statements yields one, the
                // third never runs.
                break;
            }
        }
        return result;
    }

    public final void defineLocked(String str, ScriptValue converter) {
        // define must run before the lock is recorded, because define skips locked names and would
        // store nothing.
        define(str, converter);
        this.locked.put(str, true);
    }

    public final Scope createChild() {
        return new Scope(this, this.mapper);
    }

    public final void assign(String str, ScriptValue converter) {
        // A name not bound here but found in an ancestor is updated in the nearest scope that
        // holds it: if the parent holds x and a child assigns x, the parent's x changes.
        if (!this.instantiators.containsKey(str)) {
            Scope converter2 = this.parent;
            if (converter2 != null && converter2.has(str)) {
                this.parent.assign(str, converter);
                return;
            }
        }
        // A locked name is ignored without error, and null removes the local binding so later
        // lookups fall back to the parent.
        if (!this.locked.containsKey(str)) {
            if (converter == null) {
                this.instantiators.remove(str);
            } else {
                this.instantiators.put(str, converter);
            }
        }
    }

    public final ScriptValue get(String str) {
        if (this.instantiators.containsKey(str)) {
            return (ScriptValue) this.instantiators.get(str);
        }
        Scope converter = this.parent;
        if (converter != null) {
            return converter.get(str);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", new Object[]{str}));
    }

    public final boolean has(String str) {
        if (this.instantiators.containsKey(str)) {
            return true;
        }
        Scope converter = this.parent;
        if (converter != null) {
            return converter.has(str);
        }
        return false;
    }

    public final void define(String str, ScriptValue converter) {
        // Only this scope's locks count, so a child may shadow a name that is locked in its
        // parent.
        if (!this.locked.containsKey(str)) {
            if (converter == null) {
                this.instantiators.remove(str);
            } else {
                this.instantiators.put(str, converter);
            }
        }
    }
}
