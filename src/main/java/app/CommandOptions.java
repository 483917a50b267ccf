package app;

/** Three command flags and a value, read from a parcel by app.CommandOptionsCreator (fields 1 to 4). */
public final class CommandOptions {
    public final boolean register;
    public final boolean execute;
    public final boolean sendCommand;
    public final int value;

    public CommandOptions(boolean register, boolean execute, boolean sendCommand, int value) {
        this.register = register;
        this.execute = execute;
        this.sendCommand = sendCommand;
        this.value = value;
    }
}
