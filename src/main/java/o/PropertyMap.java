package o;

/** The properties a {@link SortKeyProvider} ranks items against (o.MethodProperty hands it on). */
public interface PropertyMap {
}
