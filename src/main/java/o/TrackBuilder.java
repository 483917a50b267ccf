package o;

/** Builds a chart track's parts (o.BaseTrack keeps it). */
public interface TrackBuilder {
}
