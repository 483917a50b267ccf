package app;

/** A gesture on a view: its action opens a link or stands for a numeric code (app.LinkGestureHandler). */
public final class Gesture {
    public final GestureAction action;

    public Gesture(GestureAction action) {
        this.action = action;
    }

    /** The link or the code a gesture leads to. */
    public static final class GestureAction {
        public String url;
        public Number code;
    }
}
