package o;

/** What an o.MapFactory creates from an o.MapInstantiator. */
public interface MapDeserializer {
}
