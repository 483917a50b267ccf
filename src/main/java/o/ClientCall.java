package o;

/** A call made on a connected client, completing into a sink (o.FieldBinder). */
public interface ClientCall {
    void invoke(Object client, Object completion);
}
