package o;

/** The model of the options card binding (o.isPowerConnected): what its two click targets run. */
public interface QueueFileElementInputStream {
    void onFirstActionClick();

    void onSecondActionClick();
}
