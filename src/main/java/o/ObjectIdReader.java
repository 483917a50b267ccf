package o;

/** A reader of object ids that a property hands out (o.ObjectIdValueProperty). */
public interface ObjectIdReader {
}
