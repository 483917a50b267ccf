package o;

/** An account item that a SessionDataSource loads for a context. */
public class CountryAccountItem {
}
