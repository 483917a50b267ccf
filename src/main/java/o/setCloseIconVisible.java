package o;

/** The event o.createHttpGetRequest posts when its image is clicked: the clicked action. */
public class setCloseIconVisible {
    public final app.ActionAbstract action;

    public setCloseIconVisible(app.ActionAbstract action) {
        this.action = action;
    }
}
