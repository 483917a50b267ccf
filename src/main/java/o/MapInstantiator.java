package o;

/** The instantiator an o.MapFactory creates its o.MapDeserializer from. */
public interface MapInstantiator {
}
