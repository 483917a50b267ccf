/*
 * Holds a camera capture-session configuration behind one interface whose storage depends on the
 * platform level. From API 28 it wraps a framework SessionConfiguration; below that it keeps the
 * same values in its own fields. The constructor picks the implementation once and every public
 * method forwards to it, so callers read session type, outputs, executor, callback and input
 * configuration the same way on either level. Static helpers convert between lists of framework
 * OutputConfiguration objects and their wrappers, and equality and hashing are delegated to the
 * chosen implementation.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionConfigWrapper {
    /**
     * Chosen in the constructor and never replaced; every accessor reads through it.
     */
    private final SessionImpl impl;

    /**
     * Contract shared by both storage strategies; getSessionObject returns the framework object
     * when one exists.
     */
    interface SessionImpl {
        Object getSessionObject();

        Executor getExecutor();

        void setInputConfiguration(InputConfigWrapper inputConfig);

        int getSessionType();

        CameraCaptureSession.StateCallback getStateCallback();

        void setSessionParameters(CaptureRequest captureRequest);

        List<OutputConfigWrapper> getConfigurations();

        InputConfigWrapper getInputConfiguration();
    }

    public SessionConfigWrapper(int sessionType, List<OutputConfigWrapper> list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        // SessionConfiguration only exists from API 28, so older levels store the values by hand.
        if (Build.VERSION.SDK_INT < 28) {
            this.impl = new Api26Impl(sessionType, list, executor, stateCallback);
        } else {
            this.impl = new Api28Impl(sessionType, list, executor, stateCallback);
        }
    }

    /**
     * Stores the constructor's values directly; input configuration and session parameters start
     * null and can be set later.
     */
    static final class Api26Impl implements SessionImpl {
        private final CameraCaptureSession.StateCallback mCallback;
        private final List<OutputConfigWrapper> mConfigs;
        private final Executor mExecutor;
        private InputConfigWrapper mInputConfig = null;
        private CaptureRequest mSessionParameters = null;
        private final int mSessionType;

        Api26Impl(int sessionType, List<OutputConfigWrapper> list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            this.mSessionType = sessionType;
            // Copies the caller's list and makes it read-only, so later changes to the caller's
            // list do not alter this configuration.
            this.mConfigs = Collections.unmodifiableList(new ArrayList(list));
            this.mCallback = stateCallback;
            this.mExecutor = executor;
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public int getSessionType() {
            return this.mSessionType;
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public List<OutputConfigWrapper> getConfigurations() {
            return this.mConfigs;
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public CameraCaptureSession.StateCallback getStateCallback() {
            return this.mCallback;
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public Executor getExecutor() {
            return this.mExecutor;
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public InputConfigWrapper getInputConfiguration() {
            return this.mInputConfig;
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public void setInputConfiguration(InputConfigWrapper inputConfig) {
            // Session type 1 is the framework's high-speed type, which does not take an input
            // configuration. Any other type stores the argument, null included.
            if (this.mSessionType != 1) {
                this.mInputConfig = inputConfig;
                return;
            }
            throw new UnsupportedOperationException("Method not supported for high speed session types");
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public void setSessionParameters(CaptureRequest captureRequest) {
            this.mSessionParameters = captureRequest;
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public Object getSessionObject() {
            // No framework object exists below API 28, so callers get null here.
            return null;
        }

        /**
         * Two configurations are equal when their input configurations and session types match and
         * their output configurations are equal pair by pair in the same order. Callback, executor
         * and session parameters are not compared.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Api26Impl)) {
                return false;
            }
            Api26Impl api26Impl = (Api26Impl) obj;
            if (Objects.equals(this.mInputConfig, api26Impl.mInputConfig) && this.mSessionType == api26Impl.mSessionType && this.mConfigs.size() == api26Impl.mConfigs.size()) {
                for (int i = 0; i < this.mConfigs.size(); i++) {
                    if (!this.mConfigs.get(i).equals(api26Impl.mConfigs.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            // (x << 5) - x equals 31 * x, so the hash mixes the three fields with a factor of 31.
            // Example: a config list hashing to 0, no input and type 0 gives 0 ^ 31 = 31, then 0 ^
            // 961 = 961, then 0 ^ 29791 = 29791.
            int hashCode = this.mConfigs.hashCode() ^ 31;
            InputConfigWrapper inputConfig = this.mInputConfig;
            int combined = (inputConfig == null ? 0 : inputConfig.hashCode()) ^ ((hashCode << 5) - hashCode);
            return this.mSessionType ^ ((combined << 5) - combined);
        }
    }

    /**
     * Wraps each framework configuration into a new mutable list of the same size and order.
     */
    static List<OutputConfigWrapper> wrapConfigurations(List<OutputConfiguration> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (OutputConfiguration outputConfiguration : list) {
            arrayList.add(OutputConfigWrapper.wrap(outputConfiguration));
        }
        return arrayList;
    }

    /**
     * Inverse of wrapConfigurations: unwraps each wrapper and casts it to OutputConfiguration, in
     * the same order.
     */
    public static List<OutputConfiguration> unwrapConfigurations(List<OutputConfigWrapper> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (OutputConfigWrapper outputConfig : list) {
            arrayList.add((OutputConfiguration) outputConfig.unwrap());
        }
        return arrayList;
    }

    /**
     * Keeps a framework SessionConfiguration and reads session type, callback, executor and input
     * configuration from it on each call.
     */
    static final class Api28Impl implements SessionImpl {
        private final SessionConfiguration mObject;
        private final List<OutputConfigWrapper> mConfigs;

        Api28Impl(Object sessionConfiguration) {
            this.mObject = (SessionConfiguration) sessionConfiguration;
            // The output configurations are wrapped once here, so getConfigurations returns the
            // same read-only list each time rather than rewrapping.
            this.mConfigs = Collections.unmodifiableList(SessionConfigWrapper.wrapConfigurations(this.mObject.getOutputConfigurations()));
        }

        Api28Impl(int sessionType, List<OutputConfigWrapper> list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            // Builds the framework object from unwrapped outputs and reuses the other constructor
            // to wrap them back for mConfigs.
            this(new SessionConfiguration(sessionType, SessionConfigWrapper.unwrapConfigurations(list), executor, stateCallback));
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public int getSessionType() {
            return this.mObject.getSessionType();
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public List<OutputConfigWrapper> getConfigurations() {
            return this.mConfigs;
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public CameraCaptureSession.StateCallback getStateCallback() {
            return this.mObject.getStateCallback();
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public Executor getExecutor() {
            return this.mObject.getExecutor();
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public InputConfigWrapper getInputConfiguration() {
            // A new wrapper is made on each call around the framework's current input
            // configuration.
            return InputConfigWrapper.wrap(this.mObject.getInputConfiguration());
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public void setInputConfiguration(InputConfigWrapper inputConfig) {
            // Unwraps the argument, so a null inputConfig fails here with NullPointerException
            // instead of being stored as Api26Impl would.
            this.mObject.setInputConfiguration((InputConfiguration) inputConfig.unwrap());
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public void setSessionParameters(CaptureRequest captureRequest) {
            this.mObject.setSessionParameters(captureRequest);
        }

        @Override // app.SessionConfigWrapper.SessionImpl
        public Object getSessionObject() {
            return this.mObject;
        }

        /**
         * Equality and hashing rest entirely on the wrapped SessionConfiguration.
         */
        public boolean equals(Object obj) {
            if (!(obj instanceof Api28Impl)) {
                return false;
            }
            return Objects.equals(this.mObject, ((Api28Impl) obj).mObject);
        }

        public int hashCode() {
            return this.mObject.hashCode();
        }
    }

    public final int getSessionType() {
        return this.impl.getSessionType();
    }

    public final List<OutputConfigWrapper> getConfigurations() {
        return this.impl.getConfigurations();
    }

    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.impl.getStateCallback();
    }

    public final Executor getExecutor() {
        return this.impl.getExecutor();
    }

    public final InputConfigWrapper getInputConfiguration() {
        return this.impl.getInputConfiguration();
    }

    public final void setInputConfiguration(InputConfigWrapper inputConfig) {
        this.impl.setInputConfiguration(inputConfig);
    }

    public final void setSessionParameters(CaptureRequest captureRequest) {
        this.impl.setSessionParameters(captureRequest);
    }

    public final Object getSessionObject() {
        return this.impl.getSessionObject();
    }

    /**
     * Each implementation's equals accepts only its own class, so a wrapper backed by Api26Impl
     * never equals one backed by Api28Impl.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionConfigWrapper)) {
            return false;
        }
        return this.impl.equals(((SessionConfigWrapper) obj).impl);
    }

    public final int hashCode() {
        return this.impl.hashCode();
    }
}
