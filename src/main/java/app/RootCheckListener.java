package app;

/** Receives the root checks' results (packages, system apps, mounts, hook) and their report. */
interface RootCheckListener {
	void onChecksCompleted(Boolean[] results);

	void onReport(String report);
}
