package app;

import android.content.Context;

/** Runs the root checks on the calling thread and gives their verdict. */
public final class RootChecks implements RootCheckListener {

	private Boolean[] results = new Boolean[0];

	private RootChecks() {
	}

	/** True when any of the checks (packages, system apps, mounts, hook) found root. */
	public static boolean isRooted(Context context) {
		RootChecks checks = new RootChecks();
		RootDetector detector = new RootDetector(context, true, BuildFlags.debug, checks);
		detector.check();
		for (Boolean result : checks.results) {
			if (Boolean.TRUE.equals(result)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onChecksCompleted(Boolean[] results) {
		this.results = results;
	}

	@Override
	public void onReport(String report) {
	}
}
