package o;

import com.google.protobuf.GeneratedMessageLite;

/** The protobuf-lite builder of {@link Schedule}; the marker only selects this constructor. */
public final class ScheduleBuilder extends GeneratedMessageLite.Builder {
    ScheduleBuilder(ConstructorMarker marker) {
        super(Schedule.DEFAULT_INSTANCE);
    }
}
