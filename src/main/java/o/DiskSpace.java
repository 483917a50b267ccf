package o;

/** Disk space held for a session, released from its dialog (o.AutoValue_StaticSessionData_DeviceData). */
public interface DiskSpace {
    void release();

    static void release(DiskSpace space) {
        space.release();
    }
}
