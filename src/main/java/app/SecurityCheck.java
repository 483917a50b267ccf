package app;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a device check: keeps the findings (a code and the index of the matching entry) that
 * the check adds while it runs, and writes them into its report.
 */
public abstract class SecurityCheck {

	private final boolean debugMode;
	private final List<String> findings = new ArrayList<>();

	protected SecurityCheck(boolean debugMode) {
		this.debugMode = debugMode;
	}

	protected final void addFinding(String code, String index) {
		synchronized (this.findings) {
			this.findings.add(code + ":" + index);
		}
	}

	/** Whether there is anything to report: a finding so far, or a check run in debug mode. */
	protected final boolean shouldReport() {
		synchronized (this.findings) {
			return this.debugMode || !this.findings.isEmpty();
		}
	}

	/** The check's name followed by its findings in the order they were added, e.g. "RootDetection[1001:3]". */
	protected final String buildReport(String name) {
		synchronized (this.findings) {
			return name + this.findings.toString().replace(", ", ",");
		}
	}
}
