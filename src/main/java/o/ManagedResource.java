package o;

/** A resource that its owner closes (o.ResourceHolder is one). */
public abstract class ManagedResource {
    public abstract void close();
}
