package o;

/** Marks a type holder whose value can be read (o.DriverRestrictionsHolder). */
public interface ReadAccessor {
}
