package o;

/** The service o.FieldBinder submits its request to. */
public interface RemoteService {
    void submit(CallResultCallback callback);
}
