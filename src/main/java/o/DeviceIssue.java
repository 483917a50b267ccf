package o;

/** Marks a known device problem (o.DeviceQuirks); its users call no member of it. */
public interface DeviceIssue {
}
