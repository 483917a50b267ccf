package app;

/** Flags of the build. */
public final class BuildFlags {
	/** Whether this is a debug build (it is not: the checks' debug logging stays off). */
	public static final boolean debug = false;

	private BuildFlags() {
	}
}
