package o;

/** A service that o.ServiceHolder looks up once; its holders call nothing on it. */
public interface Dependency {
}
