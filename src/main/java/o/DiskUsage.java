package o;

/** Reads the scroll container at the scroll level that a scroll reached (o.AutoValue_CrashlyticsReport_Session_Event_LogBuilder). */
public interface DiskUsage {
    void read(JsonGeneratorFeature feature, int level);

    static void read(DiskUsage usage, JsonGeneratorFeature feature, int level) {
        usage.read(feature, level);
    }
}
