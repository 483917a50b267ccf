package o;

/** A range of an axis, from start to end. */
public interface Interval {
    float getStart();

    float getEnd();
}
