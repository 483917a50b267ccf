/*
 * Keeps script callbacks in two ordered maps, one for edit and one for create, keyed by priority.
 * dispatchAll runs every edit callback in ascending key order and undoes any one whose result asks
 * for it. Only then does it run the create callbacks, whose results it ignores.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry {
    final TreeMap createCallbacks = new TreeMap();
    final TreeMap editCallbacks = new TreeMap();

    /**
     * Any result that is not a number comes back as -1, so a callback that returns nothing also
     * triggers the restore in dispatchAll.
     */
    private static final int dispatch(ScriptContext context, ScriptFunction function, ScriptValue value) {
        value = function.call(context, Collections.singletonList(value));
        if (value instanceof NumberValue) {
            return ScriptNumbers.toInt(value.toNumber().doubleValue());
        }
        return -1;
    }

    public final void register(String str, int i, ScriptFunction function, String str2) {
        TreeMap treeMap;
        if ("create".equals(str2)) {
            treeMap = this.createCallbacks;
        } else if ("edit".equals(str2)) {
            treeMap = this.editCallbacks;
        } else {
            throw new IllegalStateException("Unknown callback type: ".concat(String.valueOf(str2)));
        }
        // A taken key is never overwritten: the callback moves to one past the highest key, so
        // registering at 1 when keys 1 and 5 exist stores it at 6.
        if (treeMap.containsKey(Integer.valueOf(i))) {
            i = ((Integer) treeMap.lastKey()).intValue() + 1;
        }
        treeMap.put(Integer.valueOf(i), function);
    }

    public final void dispatchAll(ScriptContext context, CallbackEvent event) {
        EventValue eventValue = new EventValue(event);
        for (Integer intValue : (Set<Integer>) this.editCallbacks.keySet()) {
            int intValue2 = intValue.intValue();
            // The snapshot is taken fresh before each callback, so a restore undoes only that
            // callback's changes.
            EventSnapshot snapshot = event.getCurrent().copy();
            int i = dispatch(context, (ScriptFunction) this.editCallbacks.get(Integer.valueOf(intValue2)), eventValue);
            // A result of 2 or -1 puts the event back to its state before this callback
            if (i == 2 || i == -1) {
                event.restore(snapshot);
            }
        }
        for (Integer intValue3 : (Set<Integer>) this.createCallbacks.keySet()) {
            dispatch(context, (ScriptFunction) this.createCallbacks.get(Integer.valueOf(intValue3.intValue())), eventValue);
        }
    }
}
