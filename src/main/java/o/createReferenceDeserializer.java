package o;

/** A call made on a connected client, completing into the target (o._refinePropertyInclusion). */
public interface createReferenceDeserializer {
    void IconCompatParcelizer(Object client, Object target);
}
