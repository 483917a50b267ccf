/*
 * Declares a typed config option key for a UseCaseEventCallback, together with its getter.
 */
package o;

public interface UseCaseEventCallbackProvider extends OptionReader {
    public static final ConfigOption<UseCaseEventCallback> USE_CASE_EVENT_CALLBACK = new ConfigOptionImpl<>("camerax.core.useCaseEventCallback", UseCaseEventCallback.class, null);

    UseCaseEventCallback getUseCaseEventCallback();
}
