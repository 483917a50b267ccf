package o;

/** The disk usage that o.applyHeadersTo binds; it uses nothing of it. */
public class getDiskUsed {
}
