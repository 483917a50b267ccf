package o;

/** The chart track base that o.TrackBase extends: it keeps the config it was built with as its tuning. */
public abstract class BaseTrack {
    protected final TrackConfig tuning;
    protected final TrackBuilder builder;

    public BaseTrack(TrackConfig config, TrackBuilder builder) {
        this.tuning = config;
        this.builder = builder;
    }
}
