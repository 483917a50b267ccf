/*
 * Extends IgnoresBase with a public flag, private integer counters starting at zero, a
 * ResultReceiver created at construction and a ConfigurationListener left null; nothing in this
 * class reads or updates them.
 */
package o;

public final class DeserializationIgnores extends IgnoresBase {
    private int activityResultCount = 0;
    private int contextCount = 0;
    private int contextListenerCount = 0;
    public boolean ignoreFlag = false;
    private int menuProviderCount = 0;
    private int newIntentCount = 0;
    private int pictureInPictureModeListenerCount = 0;
    private int receiverCount = 0;
    private ResultReceiver resultReceiver = new ResultReceiver();
    private ConfigurationListener configurationListener = null;
    private int saveStateCount = 0;
    private int trimListenerCount = 0;
    private int trimMemoryCount = 0;
}
