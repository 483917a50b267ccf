package o;

/** Told of the scroll container and the scroll level that a scroll reached (o.ScrollNotifierListener). */
public interface Notifier {
    void publish(ScrollContainerView feature, int level);

    static void publish(Notifier notifier, ScrollContainerView feature, int level) {
        notifier.publish(feature, level);
    }
}
