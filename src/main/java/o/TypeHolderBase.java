package o;

/** Base of the singleton type holders (o.DriverRestrictionsHolder): each answers one type. */
public abstract class TypeHolderBase implements TypeProvider {
    protected TypeHolderBase() {}
}
