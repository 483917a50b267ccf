package o;

/**
 * An entry of an {@link ModuleList}: it carries one piece of item data of type D.
 * @param <D> the kind of data the entry holds.
 */
public interface ModuleItem<D extends ItemData> {
}
