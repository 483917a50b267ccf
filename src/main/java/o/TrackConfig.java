package o;

/** A track's tuning: the share of the track length (0..1) a point must lie within. */
public class TrackConfig {
    public float threshold;
}
