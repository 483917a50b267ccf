package o;

/** The shader a data set is painted with. */
public interface ShaderProvider {
}
