package o;

/** A connected client of o.FieldBinder: gives its service interface. */
public interface ServiceClient {
    Object getServiceInterface();
}
