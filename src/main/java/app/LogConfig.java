package app;

/** Whether the attestation client logs its failures (off). */
public final class LogConfig {
    public static boolean enabled;
}
