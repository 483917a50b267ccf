/*
 * Describes a camera capture session. It holds output entries (each one surface plus any surfaces
 * that share its stream), device and session state callbacks, capture listeners, setup actions, a
 * request spec and an optional input configuration. SimpleBuilder fills one spec, either through a
 * ConfigUnpacker taken from use-case settings or through addSurface and addView, and keeps session
 * outputs and request targets in step. MergingBuilder folds several finished specs into one and
 * records in valid whether they conflict, so its build throws on a bad combination. flatten turns
 * the entries back into the full list of surfaces.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CaptureSessionSpec {
    public final List<OutputEntry> entries;
    public final List<CameraDevice.StateCallback> stateCallbacks;
    public final List<CameraCaptureSession.StateCallback> sessionCallbacks;
    final List<CaptureListener> views;
    public final List<SessionAction> actions;
    public final CaptureRequestSpec sessionState;
    public InputConfiguration inputConfiguration;

    /**
     * The callback, listener and action lists are wrapped read-only here, while the entry list is
     * kept as passed in. Both builders pass fresh copies, so later changes to a builder do not
     * reach a built spec.
     */
    CaptureSessionSpec(List<OutputEntry> entryList, List<CameraDevice.StateCallback> deviceStateCallbacks, List<CameraCaptureSession.StateCallback> sessionStateCallbacks, List<CaptureListener> view, List<SessionAction> actionList, CaptureRequestSpec requestSpec, InputConfiguration input) {
        entries = entryList;
        stateCallbacks = Collections.unmodifiableList(deviceStateCallbacks);
        sessionCallbacks = Collections.unmodifiableList(sessionStateCallbacks);
        views = Collections.unmodifiableList(view);
        actions = Collections.unmodifiableList(actionList);
        sessionState = requestSpec;
        inputConfiguration = input;
    }

    /**
     * Gives a spec with no entries, callbacks, listeners or actions, a request spec from an
     * untouched builder, and no input configuration.
     */
    public static CaptureSessionSpec createEmpty() {
        ArrayList entryList = new ArrayList();
        ArrayList deviceCallbacks = new ArrayList(0);
        ArrayList sessionStateCallbacks = new ArrayList(0);
        ArrayList listeners = new ArrayList(0);
        ArrayList actionList = new ArrayList(0);
        CaptureRequestSpec.Builder requestBuilder = new CaptureRequestSpec.Builder();
        return new CaptureSessionSpec(entryList, deviceCallbacks, sessionStateCallbacks, listeners, actionList, requestBuilder.build(), null);
    }

    // Each entry's own surface, followed by its shared surfaces.
    public final List<ManagedSurface> flatten() {
        ArrayList surfaces = new ArrayList();

        for (OutputEntry entry : entries) {
            surfaces.add(entry.surface());

            for (ManagedSurface shared : entry.sharedSurfaces()) {
                surfaces.add(shared);
            }
        }

        // Nothing is deduplicated, so a surface listed under two entries appears twice in the
        // result.
        return Collections.unmodifiableList(surfaces);
    }

    public static class Builder {
        public InputConfiguration inputConfiguration;
        /**
         * A LinkedHashSet drops an entry that equals one already added and keeps insertion order,
         * which is the order build uses unless MergingBuilder sorts.
         */
        public final Set<OutputEntry> entries = new LinkedHashSet();
        public final CaptureRequestSpec.Builder sessionStateBuilder = new CaptureRequestSpec.Builder();
        public final List<CameraDevice.StateCallback> stateCallbacks = new ArrayList();
        public final List<CameraCaptureSession.StateCallback> sessionCallbacks = new ArrayList();
        public final List<SessionAction> actions = new ArrayList();
        final List<CaptureListener> views = new ArrayList();

        Builder() {
        }
    }

    public static final class SimpleBuilder extends Builder {
        /**
         * Requires the settings to supply a ConfigUnpacker, which then fills a new builder for the
         * given stream size. If none is supplied, an IllegalStateException naming the settings'
         * target is thrown.
         */
        public static SimpleBuilder fromScheme(UseCaseSettings<?> settings, Size size) {
            ConfigUnpacker unpacker = settings.getConfigUnpacker();
            if (unpacker == null) {
                StringBuilder message = new StringBuilder();
                message.append("Implementation is missing option unpacker for ");
                message.append(settings.getTargetName(settings.toString()));
                throw new IllegalStateException(message.toString());
            } else {
                SimpleBuilder builder = new SimpleBuilder();
                unpacker.configure(size, settings, builder);
                return builder;
            }
        }

        /**
         * The listener goes both into the request's capture listeners and into the spec's views,
         * each only if not already present, so adding the same listener twice leaves one copy in
         * each.
         */
        public final SimpleBuilder addView(CaptureListener listener) {
            CaptureRequestSpec.Builder requestBuilder = sessionStateBuilder;
            if (!requestBuilder.captureListeners.contains(listener)) {
                requestBuilder.captureListeners.add(listener);
            }

            if (!views.contains(listener)) {
                views.add(listener);
            }

            return this;
        }

        /**
         * The surface becomes a session output with the given profile and, through the request
         * builder, a target of the session's capture request.
         */
        public final SimpleBuilder addSurface(ManagedSurface surface, OutputProfile profile) {
            OutputEntry entry = OutputEntry.of(surface).setState(profile).build();
            entries.add(entry);
            sessionStateBuilder.surfaces.add(surface);
            return this;
        }

        /**
         * Sets are copied into lists here, so the built spec keeps the builder's insertion order.
         */
        public final CaptureSessionSpec build() {
            ArrayList entriesList = new ArrayList(entries);
            ArrayList stateCallbackList = new ArrayList(stateCallbacks);
            ArrayList sessionCallbackList = new ArrayList(sessionCallbacks);
            ArrayList viewList = new ArrayList(views);
            ArrayList actionList = new ArrayList(actions);

            CaptureRequestSpec.Builder requestBuilder = sessionStateBuilder;
            return new CaptureSessionSpec(entriesList, stateCallbackList, sessionCallbackList, viewList, actionList, requestBuilder.build(), inputConfiguration);
        }
    }

    /**
     * The two kinds of session error a caller can tell apart: one where the surface needs a reset,
     * and a catch-all.
     */
    public enum SessionErrorKind {
        SESSION_ERROR_SURFACE_NEEDS_RESET,
        SESSION_ERROR_UNKNOWN
    }

    public interface SessionAction {
        void run();
    }

    /**
     * Called by SimpleBuilder.fromScheme to populate a builder from a stream size and use-case
     * settings.
     */
    public interface ConfigUnpacker {
        void configure(Size streamSize, UseCaseSettings<?> cameraConfig, SimpleBuilder sessionConfigBuilder);
    }

    public abstract static class OutputEntry {
        public abstract List<ManagedSurface> sharedSurfaces();
        public abstract int order();
        public abstract ManagedSurface surface();
        public abstract OutputProfile state();
        public abstract String label();
        /**
         * A null surface fails at once with NullPointerException. Otherwise the builder starts
         * with no shared surfaces, label and order unset, and the STANDARD profile, which callers
         * such as addSurface may override.
         */
        public static EntryBuilder of(ManagedSurface surface) {
            final SimpleOutputEntry.Builder builder = new SimpleOutputEntry.Builder();
            if (surface == null) {
                throw new NullPointerException(
                        "Null surface");
            }
            builder.surface = surface;

            return builder.setSharedSurfaces(Collections.emptyList()).unsetLabel().unsetOrder().setState(OutputProfile.STANDARD);
        }
        public abstract static class EntryBuilder {
            public abstract EntryBuilder unsetLabel();
            public abstract EntryBuilder setSharedSurfaces(List<ManagedSurface> surfaces);
            public abstract EntryBuilder unsetOrder();
            public abstract EntryBuilder setState(OutputProfile profile);
            public abstract OutputEntry build();
        }
    }

    public static final class MergingBuilder extends Builder {
        /**
         * Template ranking for merges: of two templates, the later one in this list wins.
         */
        private static final List<Integer> PRIORITY = Arrays.asList(1, 5, 3);
        private final EntrySorter sortState = new EntrySorter();
        /**
         * Only mergeFrom clears this flag, and build throws while it is false.
         */
        public boolean valid = true;
        /**
         * Set once any merged spec carries a template type other than -1.
         */
        public boolean resultSet = false;

        /**
         * Merging is cumulative. Each call adds the other spec's callbacks, listeners, actions,
         * tags, entries, request surfaces and options to this builder. A non-null input
         * configuration replaces the current one.
         */
        public final void mergeFrom(CaptureSessionSpec other) {
            CaptureRequestSpec otherSessionConfig = other.sessionState;
            if (otherSessionConfig.templateType != -1) {
                this.resultSet = true;
                CaptureRequestSpec.Builder requestBuilder = sessionStateBuilder;
                // indexOf gives -1 for a template not in PRIORITY. Example: current 5 (index 1)
                // and other 1 (index 0) gives 0 < 1, so 5 is kept. With current 1 and other 5 the
                // other wins. An unlisted current loses to any other, and an unlisted other loses
                // to any listed current.
                int otherResult = otherSessionConfig.templateType;
                int currentResult = sessionStateBuilder.templateType;
                List<Integer> priority = PRIORITY;

                // The template placed later in PRIORITY wins.
                if (priority.indexOf(otherResult) < priority.indexOf(currentResult)) {
                    otherResult = currentResult;
                }

                requestBuilder.templateType = otherResult;
            }

            applyFpsRange(Objects.requireNonNull(
                    otherSessionConfig.options.retrieve(CaptureRequestSpec.TARGET_FPS_RANGE,
                            FrameRateRanges.UNSPECIFIED)));
            TagSet tags = other.sessionState.tags;
            sessionStateBuilder.tagBuilder.addTags(tags);
            stateCallbacks.addAll(other.stateCallbacks);
            sessionCallbacks.addAll(other.sessionCallbacks);
            sessionStateBuilder.addCaptureCallbacks(
                    other.sessionState.captureCallbacks);
            views.addAll(other.views);
            actions.addAll(other.actions);

            if (other.inputConfiguration != null) {
                inputConfiguration = other.inputConfiguration;
            }

            // Entries must be added before the surface check below, because flattenEntries reads
            // them.
            entries.addAll(other.entries);

            sessionStateBuilder.surfaces.addAll(Collections.unmodifiableList(otherSessionConfig.surfaces));
            // Every surface the request targets must be the main or a shared surface of some
            // entry; if one is not, the combination is marked invalid rather than failing now.
            if (!flattenEntries().containsAll(sessionStateBuilder.surfaces)) {
                valid = false;
            }

            sessionStateBuilder.addOptions(otherSessionConfig.options);
        }

        // Takes the range if none is set yet; a different range already set makes the merge invalid.
        private void applyFpsRange(Range<Integer> range) {
            // An unspecified range leaves the builder untouched. An equal range already stored is
            // also a no-op, so merging two specs with the same range stays valid.
            if (!range.equals(FrameRateRanges.UNSPECIFIED)) {
                if (sessionStateBuilder.options.retrieve(
                        CaptureRequestSpec.targetFpsRangeKey(),
                        FrameRateRanges.UNSPECIFIED).equals(
                        FrameRateRanges.UNSPECIFIED)) {
                    CaptureRequestSpec.Builder requestBuilder = sessionStateBuilder;
                    OptionStore.Key key =
                            CaptureRequestSpec.targetFpsRangeKey();
                    requestBuilder.options.insert(key, range);
                } else if (!sessionStateBuilder.options.retrieve(
                        CaptureRequestSpec.targetFpsRangeKey(),
                        FrameRateRanges.UNSPECIFIED).equals(range)) {
                    valid = false;
                }

            }
        }

        /**
         * Same expansion as flatten, but over the builder's current entry set and returning a
         * plain mutable list.
         */
        private List<ManagedSurface> flattenEntries() {
            List<ManagedSurface> surfaces = new ArrayList<>();

            for (OutputEntry entry : entries) {
                surfaces.add(entry.surface());

                for (ManagedSurface surface : entry.sharedSurfaces()) {
                    surfaces.add(surface);
                }
            }

            return surfaces;
        }

        public final CaptureSessionSpec build() {
            if (!valid) {
                throw new IllegalArgumentException("Unsupported session configuration combination");
            } else {
                // Without sorting, entries keep the order they were first merged in. When the
                // sorter is enabled, EntryComparator decides the order instead.
                ArrayList surfaceList = new ArrayList(entries);
                EntrySorter sorter = sortState;
                if (sorter.enabled) {
                    Collections.sort(surfaceList, new EntryComparator(sorter));
                }

                ArrayList stateCallbackList = new ArrayList(stateCallbacks);
                ArrayList sessionCallbackList = new ArrayList(sessionCallbacks);
                ArrayList viewList = new ArrayList(views);
                ArrayList actionList = new ArrayList(actions);

                CaptureRequestSpec.Builder requestBuilder = sessionStateBuilder;
                return new CaptureSessionSpec(surfaceList, stateCallbackList, sessionCallbackList, viewList, actionList, requestBuilder.build(),
                        inputConfiguration);
            }
        }
    }
}
