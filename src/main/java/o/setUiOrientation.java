package o;

/** A variable of o.apply; it uses nothing of it. */
public class setUiOrientation {
}
