package common;

/** Told when an OverlapState found any overlap. */
public interface OverlapListener {
    void onOverlap();
}
