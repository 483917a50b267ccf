package o;

/** The base of a scan component. */
public abstract class ScanBase {
}
