package o;

/**
 * A value waiting for an object id to be resolved (o.ObjectIdValueProperty): its kind, the field it
 * goes into and the value itself.
 */
public abstract class ObjectIdValueBase {
    public final int kind;
    public final BeanField setter;
    public Object value;

    protected ObjectIdValueBase(int kind, BeanField setter) {
        this.kind = kind;
        this.setter = setter;
    }

    public abstract ObjectIdReader[] getObjectIdReaders(ResolutionContext context);

    public abstract void resolve(ResolutionContext context);

    public abstract void setObjectIdAnnotation(ObjectIdAnnotation annotation, boolean usedExternally);

    public abstract boolean canResolve(ResolutionContext context);
}
