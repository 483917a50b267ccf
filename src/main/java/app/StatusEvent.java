package app;

/** An event that carries a status code (app.StatusEventTask posts status 4). */
public class StatusEvent extends Event {
    public final int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}
