/*
 * Presents a configuration view over a single OptionsBundle: every option read is forwarded to
 * that bundle, either directly or through typed getters that look up a fixed key and cast the
 * result. Optional settings go through retrieveOrDefault with a null, false, 0 or default-mode
 * fallback, while a few required ones use retrieve with no fallback. Output-size queries go to
 * static OutputSizeConfigs helpers. Those helpers receive this object, so they read the same
 * bundle through the lookup methods here.
 */
package o;

import android.util.Range;
import android.util.Size;

import java.util.List;
import java.util.Set;

public final class DelegatingDisplayInfo implements ComponentConfig<ConfiguredComponent>, OutputSizeConfig, NamedConfig {
    /**
     * No getter caches a value; each call reads this bundle again.
     */
    private final OptionsBundle delegate;
    public DelegatingDisplayInfo(OptionsBundle options) {
        this.delegate = options;
    }
    @Override
    public final OptionSource getOptions() {
        return this.delegate;
    }
    @Override
    public final int getInputFormat() {
        // Expects an Integer stored under INPUT_FORMAT; the unboxing throws NullPointerException
        // if the lookup yields null.
        OptionSource.Key<Integer> formatKey = INPUT_FORMAT;
        Object value = getOptions().retrieve(formatKey);
        return ((Integer) value).intValue();
    }
    @Override
    public final <T> boolean containsOption(OptionSource.Key<T> key) {
        return getOptions().containsOption(key);
    }
    @Override
    public final <T> void findOptions(String instance, OptionSource.KeyMatcher<T> matcher) {
        getOptions().findOptions(instance, matcher);
    }
    @Override
    public final SessionSettings getDefaultSessionSettings() {
        Object obj = retrieveOrDefault(ComponentConfig.DEFAULT_SESSION_SETTINGS, null);
        return (SessionSettings) obj;
    }
    @Override
    public final CaptureSettings.Unpacker getCaptureUnpacker() {
        Object obj = retrieveOrDefault(ComponentConfig.CAPTURE_UNPACKER, null);
        return (CaptureSettings.Unpacker) obj;
    }
    /**
     * Unlike the nullable getters around it, this has no fallback, so whatever retrieve does for a
     * missing key applies here.
     */
    @Override
    public final SessionUnpacking.Unpacker getSessionUnpacker() {
        return retrieve(ComponentConfig.SESSION_UNPACKER);
    }
    @Override
    public final CaptureSettings getDefaultCaptureSettings() {
        Object obj = retrieveOrDefault(ComponentConfig.DEFAULT_CAPTURE_SETTINGS, null);
        return (CaptureSettings) obj;
    }
    @Override
    public final TargetSelector getTargetSelector() {
        Object obj = retrieveOrDefault(ComponentConfig.TARGET_SELECTOR, null);
        return (TargetSelector) obj;
    }
    @Override
    public final ProcessingMode getProcessingMode() {
        // Falls back to ProcessingMode.DEFAULT rather than null when no mode is stored.
        Object obj = retrieveOrDefault(ProcessingOptions.PROCESSING_MODE, ProcessingMode.DEFAULT);
        return (ProcessingMode) obj;
    }
    @Override
    public final <T> OptionSource.Priority getPriority(OptionSource.Key<T> key) {
        return getOptions().getPriority(key);
    }
    @Override
    public final Set getPriorities(OptionSource.Key<?> key) {
        return getOptions().getPriorities(key);
    }
    @Override
    public final TargetSelector.Provider getSelectorProvider() {
        Object obj = retrieveOrDefault(ComponentConfig.SELECTOR_PROVIDER, null);
        return (TargetSelector.Provider) obj;
    }
    /**
     * This getter has no fallback and unboxes the result, so it needs the key to be present;
     * getOccupancyPriorityOrZero below yields 0 when the key is unset.
     */
    @Override
    public final int getOccupancyPriority() {
        Object value = retrieve(ComponentConfig.OCCUPANCY_PRIORITY);
        return ((Integer) value).intValue();
    }
    @Override
    public final int getOccupancyPriorityOrZero() {
        Object obj = retrieveOrDefault(ComponentConfig.OCCUPANCY_PRIORITY, 0);
        return ((Integer) obj).intValue();
    }
    @Override
    public final Range<Integer> getTargetFrameRate() {
        Object obj = retrieveOrDefault(ComponentConfig.TARGET_FRAME_RATE, null);
        return (Range) obj;
    }
    @Override
    public final String getTargetName() {
        return retrieve(NamedConfigKeys.TARGET_NAME);
    }
    /**
     * The caller's argument becomes the result when no target name is stored.
     */
    @Override
    public final String getTargetNameOrDefault(String instance) {
        Object obj = retrieveOrDefault(NamedConfigKeys.TARGET_NAME, instance);
        return (String) obj;
    }
    @Override
    public final EventHooks.Listener getEventListener() {
        Object obj = retrieveOrDefault(EventHookOptions.EVENT_LISTENER, null);
        return (EventHooks.Listener) obj;
    }
    /**
     * This flag and the high-resolution one both default to false, so only an explicitly stored
     * true disables the feature.
     */
    @Override
    public final boolean isZslDisabled() {
        Object obj = retrieveOrDefault(ComponentConfig.ZSL_DISABLED, false);
        return ((Boolean) obj).booleanValue();
    }
    @Override
    public final boolean isHighResolutionDisabled() {
        Object obj = retrieveOrDefault(ComponentConfig.HIGH_RESOLUTION_DISABLED, false);
        return ((Boolean) obj).booleanValue();
    }
    @Override
    public final Set listOptions() {
        return getOptions().listOptions();
    }
    /**
     * These generic lookups are forwarded unchanged, and every typed getter above goes through
     * them or through getOptions.
     */
    @Override
    public final <T> T retrieve(OptionSource.Key<T> key) {
        return getOptions().retrieve(key);
    }
    @Override
    public final <T> T retrieveOrDefault(OptionSource.Key<T> key, T defaultValue) {
        return getOptions().retrieveOrDefault(key, defaultValue);
    }
    @Override
    public final <T> T retrieveWithPriority(OptionSource.Key<T> key, OptionSource.Priority priority) {
        return getOptions().retrieveWithPriority(key, priority);
    }
    /**
     * The output-size getters pass fixed fallbacks to the helpers: 0 for rotation and mirror mode,
     * null for resolutions, lists and the size selector.
     */
    @Override
    public final boolean hasTargetAspectRatio() {
        return OutputSizeConfigs.hasTargetAspectRatio(this);
    }
    @Override
    public final int getTargetRotation() {
        return OutputSizeConfigs.getTargetRotation(this, 0);
    }
    @Override
    public final Size getTargetResolution() {
        return OutputSizeConfigs.getTargetResolution(this, null);
    }
    @Override
    public final int getTargetAspectRatio() {
        return OutputSizeConfigs.getTargetAspectRatio(this);
    }
    @Override
    public final List getSupportedResolutions() {
        return OutputSizeConfigs.getSupportedResolutions((OutputSizeConfig) this, (List) null);
    }
    /**
     * Passes null as the default, whereas getSizeSelector below calls the helper that takes no
     * default.
     */
    @Override
    public final SizeSelector getSizeSelectorOrNull() {
        return OutputSizeConfigs.getSizeSelectorOrDefault((OutputSizeConfig) this, (SizeSelector) null);
    }
    @Override
    public final SizeSelector getSizeSelector() {
        return OutputSizeConfigs.getSizeSelector(this);
    }
    @Override
    public final int getMirrorMode() {
        return OutputSizeConfigs.getMirrorMode(this, 0);
    }
    @Override
    public final Size getDefaultResolution() {
        return OutputSizeConfigs.getDefaultResolution(this, null);
    }
    @Override
    public final Size getMaxResolution() {
        return OutputSizeConfigs.getMaxResolution(this, null);
    }
    @Override
    public final List getCustomOrderedResolutions() {
        return OutputSizeConfigs.getCustomOrderedResolutions(this, null);
    }
    /**
     * The fallback here is -1, which differs from the fallback of 0 in getTargetRotation.
     */
    @Override
    public final int getAppTargetRotation() {
        return OutputSizeConfigs.getAppTargetRotation(this, -1);
    }
}
