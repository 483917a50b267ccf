package o;

/** The receiver that o.apply binds; it uses nothing of it. */
public class shouldScanItf {
}
