/*
 * Runs a named command by looking the name up in a script engine and invoking the function bound
 * to it. The same engine and the argument list are passed to the function when it is called.
 */
package o;

import java.util.List;

public final class CommandDispatcher extends CommandHandler {

    @Override
    public final EngineValue execute(String commandName, final ScriptEngine globalEngine, final List invocationArguments) {
        EngineValue function;
        // A null name, an empty name or a name the engine does not define gives "Command not
        // found". A defined name bound to a value that is not a CallableFunction gives "Function
        // ... is not defined".
        if (commandName != null && !commandName.isEmpty() && globalEngine.isDefined(commandName)) {
            function = globalEngine.lookup(commandName);
            if (!(function instanceof CallableFunction)) {
                throw new IllegalArgumentException(String.format("Function %s is not defined", commandName));
            }
        } else {
            throw new IllegalArgumentException(String.format("Command not found: %s", commandName));
        }
        return ((CallableFunction) function).invoke(globalEngine, invocationArguments);
    }
}
