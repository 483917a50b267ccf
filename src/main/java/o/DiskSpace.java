package o;

/** Disk space held for a session, released from its dialog (o.DiskSpaceReleaseClickListener). */
public interface DiskSpace {
    void release();

    static void release(DiskSpace space) {
        space.release();
    }
}
