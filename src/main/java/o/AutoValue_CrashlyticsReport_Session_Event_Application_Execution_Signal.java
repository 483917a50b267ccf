package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Signal {
    /**
     * Takes the items to load and a callback that receives a Boolean.
     */
    void load(List<? extends Item> items, Function1<? super Boolean, Unit> callback);
}
