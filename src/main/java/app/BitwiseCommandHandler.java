/*
 * Evaluates the seven bitwise script commands. Each call maps the command name to a Command,
 * checks the argument count and evaluates every argument through the environment. It then converts
 * the numeric results to 32-bit integers and wraps the integer result in a NumberValue. Commands
 * outside this group go to the inherited unsupported handler.
 */
package app;

import java.util.List;

public final class BitwiseCommandHandler extends CommandHandler {
    /**
     * Registers the seven commands in the inherited supportedCommands collection, so the base
     * class knows which names this handler answers.
     */
    public BitwiseCommandHandler() {
        supportedCommands.add(Command.BITWISE_AND);
        supportedCommands.add(Command.BITWISE_LEFT_SHIFT);
        supportedCommands.add(Command.BITWISE_NOT);
        supportedCommands.add(Command.BITWISE_OR);
        supportedCommands.add(Command.BITWISE_RIGHT_SHIFT);
        supportedCommands.add(Command.BITWISE_UNSIGNED_RIGHT_SHIFT);
        supportedCommands.add(Command.BITWISE_XOR);
    }

    // Operands are converted to 32-bit integers; shift counts are masked to their low 5 bits.
    @Override // app.CommandHandler
    public final ScriptValue evaluate(String str, ScriptEnvironment environment, List list) {
        Command defaultCommand = Command.ADD;
        // Ordinals 4 through 10 select AND, LEFT_SHIFT, NOT, OR, RIGHT_SHIFT, UNSIGNED_RIGHT_SHIFT
        // and XOR, in that order, so reordering the Command enum changes which branch runs.
        int ordinal = CommandUtils.toCommand(str).ordinal();
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    if (ordinal != 7) {
                        if (ordinal != 8) {
                            if (ordinal != 9) {
                                if (ordinal != 10) {
                                    return super.unsupported(str);
                                }
                                CommandUtils.checkArgCount(Command.BITWISE_XOR.name(), 2, list);
                                // Both operands are evaluated left to right, so any effects of
                                // evaluating the first argument happen before the second is read.
                                return new NumberValue(CommandUtils.toInt32(environment.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue()) ^ CommandUtils.toInt32(environment.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue()));
                            }
                            CommandUtils.checkArgCount(Command.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, list);
                            // The left operand is converted with toUint32 and zeros fill in from
                            // the left. The count is masked as in the other shifts: a count of 33
                            // becomes 33 & 31 = 1.
                            return new NumberValue(CommandUtils.toUint32(environment.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue()) >>> ((int) (CommandUtils.toUint32(environment.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue()) & 31)));
                        }
                        CommandUtils.checkArgCount(Command.BITWISE_RIGHT_SHIFT.name(), 2, list);
                        // The arithmetic shift keeps the sign: -8 with a count of 33 gives 33 & 31
                        // = 1, so -8 >> 1 = -4.
                        return new NumberValue(CommandUtils.toInt32(environment.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue()) >> ((int) (CommandUtils.toUint32(environment.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue()) & 31)));
                    }
                    CommandUtils.checkArgCount(Command.BITWISE_OR.name(), 2, list);
                    return new NumberValue(CommandUtils.toInt32(environment.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue()) | CommandUtils.toInt32(environment.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue()));
                }
                CommandUtils.checkArgCount(Command.BITWISE_NOT.name(), 1, list);
                // NOT takes one argument; for 5 it yields ~5 = -6.
                return new NumberValue(~CommandUtils.toInt32(environment.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue()));
            }
            CommandUtils.checkArgCount(Command.BITWISE_LEFT_SHIFT.name(), 2, list);
            return new NumberValue(CommandUtils.toInt32(environment.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue()) << ((int) (CommandUtils.toUint32(environment.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue()) & 31)));
        }
        CommandUtils.checkArgCount(Command.BITWISE_AND.name(), 2, list);
        return new NumberValue(CommandUtils.toInt32(environment.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue()) & CommandUtils.toInt32(environment.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue()));
    }
}
