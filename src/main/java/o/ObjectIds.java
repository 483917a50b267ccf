package o;

/** Object ids: the key under which a property waits for its id to be resolved. */
public final class ObjectIds {
    private ObjectIds() {
    }

    public interface ObjectIdKey {
    }
}
