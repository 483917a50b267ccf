package o;

/** Answers the type it stands for (o.DriverRestrictionsHolder). */
public interface TypeProvider {
    Class<?> getType();
}
