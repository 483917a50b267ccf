package o;

/** Marks a type holder whose value can be written (o.DriverRestrictionsHolder). */
public interface WriteAccessor {
}
