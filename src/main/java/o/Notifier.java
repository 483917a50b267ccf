package o;

/** Told of the scroll container and the scroll level that a scroll reached (o.ScrollNotifierListener). */
public interface Notifier {
    void publish(JsonGeneratorFeature feature, int level);

    static void publish(Notifier notifier, JsonGeneratorFeature feature, int level) {
        notifier.publish(feature, level);
    }
}
