package o;

/** The event o.PinnedImageBindingImpl posts when its image is clicked: the clicked action. */
public class ImageClickEvent {
    public final app.ActionAbstract action;

    public ImageClickEvent(app.ActionAbstract action) {
        this.action = action;
    }
}
