/*
 * Script function named internal.platform that registers a getVersion member; calling it directly
 * ignores its arguments and returns UNDEFINED.
 */
package o;

import java.util.List;

public final class PlatformInstantiator extends ScriptFunction {

    public PlatformInstantiator() {
        super("internal.platform");
        members.put("getVersion", new MemberFunction(this, "getVersion"));
    }

    @Override
    public final ScriptValue call(ScriptContext context, List args) {
        return UNDEFINED;
    }
}
