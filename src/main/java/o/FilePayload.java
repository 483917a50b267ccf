package o;

/**
 * The payload variable of o.ActivityBinding and o.TitleBindingImpl; a click on the title binding
 * invalidates it.
 */
public class FilePayload {
    private boolean invalidated;

    public void invalidateAll() {
        invalidated = true;
    }
}
