package o;

/**
 * The style a {@link BaseTagHandler} is made with; its callers read no member of it.
 */
public interface TagStyle {
}
