package o;

/** Notifies its o.LocationObserver listeners of a location (through o.LocationConsumer). */
public interface LocationNotifier {
}
