package o;

/**
 * A command a message carries (o.OpenUrlAction opens its argument as a URL): its show rule, its
 * argument, and whether the message has been marked shown.
 */
abstract class ActionCommand {
    protected MessageConfig.ShowRule showRule;
    private String argument;
    private boolean shown;

    protected abstract void execute();

    protected abstract String getName();

    protected String getArgument() {
        return argument;
    }

    protected void markAsShown() {
        shown = true;
    }
}
