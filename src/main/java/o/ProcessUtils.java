/*
 * Finds the current process's name once and caches it in a static field. API 28 and later ask
 * Application directly. Older versions read /proc/<pid>/cmdline with StrictMode disk reads briefly
 * allowed. A failed read leaves the cache null, so the next call tries again while reusing the
 * cached pid.
 */
package o;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public final class ProcessUtils {
    @Nullable
    private static String processName;
    /**
     * Zero means the pid has not been fetched yet.
     */
    private static int processId;

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                int pid = processId;
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    processId = pid;
                }
                String name = null;
                if (pid > 0) {
                    // Older platforms: read the name from the process command line
                    BufferedReader bufferedReader = null;
                    try {
                        String path = new StringBuilder("/proc/").append(pid).append("/cmdline").toString();
                        // Disk reads are allowed only while the reader is opened; the finally
                        // restores the caller's policy even if opening fails.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            // An empty cmdline makes readLine return null. The resulting
                            // NullPointerException is not caught by the IOException handler and
                            // escapes after the reader is closed.
                            throw new NullPointerException("null reference");
                        }
                        // trim strips the NUL and other control characters that end the cmdline
                        // entry.
                        name = line.trim();
                    } catch (IOException unused) {
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException unused2) {
                            }
                        }
                    }
                }
                // Stores null on failure, leaving the outer null check to retry next time.
                processName = name;
            }
        }
        return processName;
    }
}
