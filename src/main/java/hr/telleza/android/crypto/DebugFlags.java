package hr.telleza.android.crypto;

/**
 * Debug flags
 *
 */
public final class DebugFlags {
	/**
	 * When true, JsonWriter keeps a log of what it writes
	 */
	public static boolean verbose = false;
}
