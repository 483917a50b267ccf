package o;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite.Builder as the builders of the configureFromArraySettings
 * messages were compiled against it: getActivityResultRegistry is copyOnWrite, and
 * RemoteActionCompatParcelizer is the message being built (the builder's instance).
 */
public abstract class findStringBasedKeyDeserializer extends GeneratedMessageLite.Builder {
    protected configureFromArraySettings RemoteActionCompatParcelizer;

    protected findStringBasedKeyDeserializer(configureFromArraySettings defaultInstance) {
        super(defaultInstance);
        RemoteActionCompatParcelizer = (configureFromArraySettings) instance;
    }

    protected final void getActivityResultRegistry() {
        copyOnWrite();
        RemoteActionCompatParcelizer = (configureFromArraySettings) instance;
    }

    @Override
    protected void copyOnWriteInternal() {
        super.copyOnWriteInternal();
        RemoteActionCompatParcelizer = (configureFromArraySettings) instance;
    }
}
