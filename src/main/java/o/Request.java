package o;

/** A request an o.Controller dispatches; its callback's result decides between a read and a write. */
public class Request {
    public final Callback callback;

    public Request(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        Object getResult();
    }
}
