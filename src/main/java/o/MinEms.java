package o;

/** The contract that o.ChipStrokeWidth names under its own type; no file names a member of it. */
public interface MinEms {
}
