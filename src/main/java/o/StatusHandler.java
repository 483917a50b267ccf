package o;

/** What the status screen's two buttons call (o.StatusBinding): the first button, then the second. */
public interface StatusHandler {
    void onClickOne();

    void onClickTwo();
}
