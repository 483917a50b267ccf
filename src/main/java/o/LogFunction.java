/*
 * Implements the script function log, which sends a message to the logger of its ScriptHost
 * together with the two flags set at construction. With one argument, that argument is the message
 * and it is logged at level 3. With more arguments, the first selects a level, the second is the
 * message, and up to three more become string parameters. Every path returns UNDEFINED.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LogFunction extends NativeFunction {
    final boolean firstFlag;
    final boolean secondFlag;
    final ScriptHost method;

    public LogFunction(ScriptHost scriptHost, boolean firstFlag, boolean secondFlag) {
        super("log");
        this.method = scriptHost;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final ScriptValue call(EvalContext context, List list) {
        // ScriptArgs checks that at least one argument is present before any argument is
        // evaluated.
        ScriptArgs.checkMinArgs("log", 1, list);
        if (list.size() == 1) {
            ScriptHost.loggerOf(this.method).log(3, context.evaluate((ScriptValue) list.get(0)).asString(), Collections.emptyList(), this.firstFlag, this.secondFlag);
            return UNDEFINED;
        }
        // The level argument is evaluated as a number and converted to int before it is mapped.
        int read = ScriptArgs.toInt(context.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue());
        // Maps the script level to the logger level: 2 becomes 4, 3 becomes 1, 5 stays 5 and 6
        // becomes 2. Any other value, including 4, becomes 3.
        int i = 2;
        if (read != 2) {
            if (read != 3) {
                if (read != 5) {
                    i = read != 6 ? 3 : 2;
                } else {
                    i = 5;
                }
            } else {
                i = 1;
            }
        } else {
            i = 4;
        }
        String message = context.evaluate((ScriptValue) list.get(1)).asString();
        if (list.size() == 2) {
            ScriptHost.loggerOf(this.method).log(i, message, Collections.emptyList(), this.firstFlag, this.secondFlag);
            return UNDEFINED;
        }
        ArrayList arrayList = new ArrayList();
        // Arguments beyond index 4 are ignored, so a seven-argument call passes only indices 2, 3
        // and 4 as parameters.
        for (int i2 = 2; i2 < Math.min(list.size(), 5); i2++) {
            arrayList.add(context.evaluate((ScriptValue) list.get(i2)).asString());
        }
        ScriptHost.loggerOf(this.method).log(i, message, arrayList, this.firstFlag, this.secondFlag);
        return UNDEFINED;
    }
}
