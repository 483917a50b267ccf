/*
 * Looks for signs of root access or hooking frameworks. It records each hit through addFinding
 * with a code and an index into the matching indicator list, and passes a four-element Boolean
 * array to a weakly held listener. check() runs the hook probe first, on the calling thread.
 * collectChecks then runs the package, system app and filesystem checks in that order, skipping
 * each one once a hook or an earlier check has hit. With async true the rest runs on the calling
 * thread; otherwise it runs as a CheckTask on a single-thread executor that stop() shuts down.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class RootDetector extends SecurityCheck {

	/**
	 * Union of three indicator lists in insertion order, with duplicate names kept once, so the
	 * indexes that checkRootPackages reports count unique names.
	 */
	private static final Set<String> rootPackages = new LinkedHashSet<>();

	private final Context context;
	private final boolean async;
	private boolean hookDetected;
	private ExecutorService executor;
	/**
	 * Weak, so the detector does not keep the listener alive; if the listener is collected, the
	 * checks still run but nothing is delivered.
	 */
	private final WeakReference<RootCheckListener> listenerRef;

	static {
		rootPackages.addAll(Arrays.asList(RootIndicators.rootAppPackages));
		rootPackages.addAll(Arrays.asList(RootIndicators.dangerousAppPackages));
		rootPackages.addAll(Arrays.asList(RootIndicators.cloakingAppPackages));
	}

	RootDetector(Context context, boolean async, boolean debugMode, RootCheckListener listener) {
		super(debugMode);
		this.context = context;
		this.listenerRef = new WeakReference(listener);
		this.async = async;
	}

	final void check() {
		boolean debug = BuildFlags.debug;
		// Must be set before collectChecks reads it. On the executor path it is written before
		// submit, which makes it visible to the worker thread.
		this.hookDetected = this.checkXposed();
		if (this.async) {
			Boolean[] results = this.collectChecks();
			if (this.listenerRef != null && this.listenerRef.get() != null) {
				((RootCheckListener) this.listenerRef.get()).onChecksCompleted(results);
				((RootCheckListener) this.listenerRef.get()).onReport(this.buildReport("RootDetection"));
			}
		} else {
			this.executor = Executors.newSingleThreadExecutor();
			this.executor.submit(new RootDetector.CheckTask(this.listenerRef, this.shouldReport()));
		}

	}

	private Boolean[] collectChecks() {
		boolean rootPackages = !this.hookDetected && this.checkRootPackages();
		boolean systemApps = !this.hookDetected && !rootPackages && this.checkSystemApps();
		boolean mountPaths = !this.hookDetected && !rootPackages && !systemApps && this.checkMounts();
		boolean xposed = this.hookDetected;
		// Index order is 0 packages, 1 system apps, 2 paths and mounts, 3 hooks; false means
		// nothing was found or the check was skipped.
		Boolean[] results = new Boolean[]{rootPackages, systemApps, mountPaths, xposed};
		boolean debug = BuildFlags.debug;
		return results;
	}

	private boolean checkRootPackages() {
		boolean found = false;
		PackageManager pm = this.context.getPackageManager();
		int i = 0;
		Iterator<String> iterator = rootPackages.iterator();

		while(iterator.hasNext()) {
			String packageName = iterator.next();

			try {
				// Throws NameNotFoundException for a package that is not installed; the exception
				// is caught and the package counted as absent.
				pm.getPackageInfo(packageName, 0);
				this.addFinding("1001", String.valueOf(i));
				// Does not stop at the first hit, so every installed package in the set is
				// recorded.
				found = true;
			} catch (Exception ignored) {
			}

			++i;
		}

		return found;
	}

	private boolean checkSystemApps() {
		try {
			int i = 0;
			String[] systemApps = RootIndicators.systemAppNames;
			int count = systemApps.length;

			// Stops at the first existing directory; any exception, such as a SecurityException
			// from File.exists, yields false.
			for(int index = 0; index < count; ++index) {
				String systemApp = systemApps[index];
				String path = "/system/app/" + systemApp;
				if ((new File(path)).exists()) {
					this.addFinding("1002", String.valueOf(i));
					return true;
				}

				++i;
			}
		} catch (Exception e) {
			boolean debug = BuildFlags.debug;
		}

		return false;
	}

	private boolean checkMounts() {
		int i = 0;
		// Each stage returns at its first hit, so later stages run only when the earlier ones find
		// nothing.
		for (String path : RootIndicators.suspiciousPaths) {
			if ((new File(path)).exists()) {
				this.addFinding("1008", String.valueOf(i));
				return true;
			}

			++i;
		}

		int binIndex = 0;
		for (String binPath : RootIndicators.binaryDirectories) {
			// Entries are joined without a separator, so each directory must end with a slash.
			String path = binPath + "magisk";
			if ((new File(path)).exists()) {
				this.addFinding("1003", String.valueOf(binIndex));
				return true;
			}

			++binIndex;
		}

		String[] lines = readMounts();
		if (lines != null) {
			int versionSDK = Build.VERSION.SDK_INT;
			boolean match = false;

			for (String line : lines) {
				// On API above 23 a line reads like "/dev/block/dm-0 on /system type ext4
				// (rw,seclabel)", with the mount point at index 2 and options at index 5; older
				// lines put them at 1 and 3. The length test keeps these indexes in range.
				String[] split = line.split(" ");
				// The layout of the mount output changed after API 23
				if ((versionSDK > 23 || split.length >= 4) && (versionSDK <= 23 || split.length >= 6)) {
					String mountPoint;
					String options;
					if (versionSDK > 23) {
						mountPoint = split[2];
						options = split[5];
					} else {
						mountPoint = split[1];
						options = split[3];
					}

					int pointIndex = 0;
					for (String readOnlyPoint : RootIndicators.readOnlyMountPoints) {
						if (mountPoint.equalsIgnoreCase(readOnlyPoint)) {
							if (Build.VERSION.SDK_INT > 23) {
								// Turns "(rw,seclabel)" into "rw,seclabel" so that the first
								// option compares equal to "rw".
								options = options.replace("(", "").replace(")", "");
							}

							for (String option : options.split(",")) {
								if (option.equalsIgnoreCase("rw")) {
									this.addFinding("1005", String.valueOf(pointIndex));
									match = true;
									// Leaves only the option loop; the remaining mount points and
									// lines are still scanned, and every rw hit is recorded.
									break;
								}
							}
						}

						++pointIndex;
					}
				}
			}

			if (match) {
				return true;
			}
		}

		if (!this.checkWhichSu()) {
			return false;
		}

		return true;
	}

	private boolean checkWhichSu() {
		Process process = null;

		try {
			String[] cmd = new String[]{"which", "su"};
			// Any line of output means su was found on the PATH; an exec failure, such as a
			// missing which binary, counts as not found.
			process = Runtime.getRuntime().exec(cmd);
			BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
			if (in.readLine() == null) {
				return false;
			}

			this.addFinding("1006", "0");
			in.close();
		} catch (Throwable t) {
			return false;
		} finally {
			if (process != null) {
				process.destroy();
			}

		}

		return true;
	}

	private boolean checkXposed() {
		try {
			throw new Exception("rfsrai");
		} catch (Throwable thrown) {
			// Hooking frameworks show up as frames in the stack of a thrown exception
			StackTraceElement[] elements = thrown.getStackTrace();
			int i = 0;

			// Returns at the first matching frame; finding index 0 to 3 tells which pattern
			// matched.
			for(int count = elements.length; i < count; ++i) {
				StackTraceElement element = elements[i];
				String className = element.getClassName();
				String methodName = element.getMethodName();
				if (className != null && className.contains("com.saurik.substrate.MS$2") && methodName.contains("invoked")) {
					this.addFinding("1007", "0");
					return true;
				}

				if (className != null && className.contains("de.robv.android.xposed.XposedBridge") && methodName.contains("main")) {
					this.addFinding("1007", "1");
					return true;
				}

				if (className != null && className.contains("de.robv.android.xposed.XposedBridge") && methodName.contains("handleHookedMethod")) {
					this.addFinding("1007", "2");
					return true;
				}

				if (className != null && className.contains("com.topjohnwu.magisk")) {
					this.addFinding("1007", "3");
					return true;
				}
			}

			return false;
		}
	}

	private static String[] readMounts() {
		Process process = null;
		try {
			process = Runtime.getRuntime().exec("mount");
			InputStream inputStream = process.getInputStream();
			if (inputStream == null) {
				return null;
			} else {
				Scanner scanner = new Scanner(inputStream);
				try {
					// \A matches only at the start of input, so the whole output becomes one
					// token. Empty output throws NoSuchElementException, which is caught below and
					// returns null.
					String output = scanner.useDelimiter("\\A").next();
					return output.split("\n");
				} finally {
					scanner.close();
				}
			}
		} catch (IOException e) {
			return null;
		} catch (NoSuchElementException e) {
			return null;
		} finally {
			if (process != null) {
				process.destroy();
			}
		}
	}

	final void stop() {
		try {
			boolean debug = BuildFlags.debug;
			// Only the executor path creates an executor; shutdown lets an already submitted task
			// finish.
			if (this.executor != null && !this.executor.isShutdown()) {
				this.executor.shutdown();
			}
		} catch (Exception e) {
			boolean debug = BuildFlags.debug;
		}

	}

	final class CheckTask implements Runnable {
		private final WeakReference<RootCheckListener> listenerRef;
		private final WeakReference<Boolean> asyncRef;
		private RootDetector outer = RootDetector.this;

		CheckTask(WeakReference<RootCheckListener> listenerRef, boolean async) {
			this.listenerRef = listenerRef;
			this.asyncRef = new WeakReference(async);
		}

		@Override
		public final void run() {
			// Runs on the executor thread, so listener callbacks arrive off the thread that called
			// check().
			Boolean[] results = this.outer.collectChecks();
			if (this.listenerRef != null && this.listenerRef.get() != null) {
				((RootCheckListener) this.listenerRef.get()).onChecksCompleted(results);
				if (this.asyncRef != null && this.asyncRef.get() != null) {
					((RootCheckListener) this.listenerRef.get()).onReport(this.outer.buildReport("RootDetection"));
				}
			}

		}
	}
}
