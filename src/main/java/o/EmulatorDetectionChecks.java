/*
 * Runs emulator checks in a fixed order and stops at the first one that matches: the indicator
 * flags from EmulatorSignatures, then installed package names, then four groups of file paths.
 * Each match is recorded with addFinding, using a category code and the index of the matching
 * entry. getName passes the label "EmulatorDetection" to buildReport.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Emulator 检测逻辑
 */
public final class EmulatorDetectionChecks extends app.SecurityCheck {
    private Context context;

    /**
     * 构造函数
     * @param context   需要外部传入上下文
     */
    public EmulatorDetectionChecks(Context context, boolean isTestMode) {
        super(isTestMode);
        this.context = context;
    }

    /**
     * 开启检测
     * @return 三项检测结果：标志检测、包名检测、文件检测
     */
    public final Boolean[] runChecks() {
        if (app.BuildFlags.debug) {
        }

        boolean detectEmulator = false;
        // Records only the first true indicator, together with its index. If indices 1 and 3 are
        // both true, only the finding ("2007", "1") is added.
        for (int i = 0; i < EmulatorSignatures.indicatorFlags.length; i++) {
            if (EmulatorSignatures.indicatorFlags[i]) {
                detectEmulator = true;
                addFinding("2007", String.valueOf(i));
                break;
            }
        }
        // A later check runs only when every earlier one found nothing, so at most one entry of
        // the result array is true.
        boolean detectPackages = detectEmulator ? false : checkPackages();
        // The file groups are tried in the order 2003, 2002, 2004, 2005, and || stops at the first
        // group that matches.
        boolean detectFiles = detectEmulator || detectPackages ? false :
                (checkFiles(EmulatorSignatures.filePaths2003, 2003) ||
                        checkFiles(EmulatorSignatures.filePaths2002, 2002) ||
                        checkFiles(EmulatorSignatures.filePaths2004, 2004) ||
                        checkFiles(EmulatorSignatures.filePaths2005, 2005));
        Boolean[] result = new Boolean[]{
                detectEmulator,
                detectPackages,
                detectFiles
        };
        if (app.BuildFlags.debug) {
        }
        return result;
    }

    public final String getName() {
        return buildReport("EmulatorDetection");
    }

    /**
     * 提供一组包名，当它们中的任何一个被安装时，会引发检测机制。
     * @return 如果在设备上找到此包，则为 true
     */
    private boolean checkPackages() {
        // Without a context the package check cannot run and reports nothing.
        if (context == null) {
            if (app.BuildFlags.debug) {
            }
            return false;
        }

        PackageManager pm = context.getPackageManager();
        int i = 0;
        for (String name : EmulatorSignatures.packageNames) {
            try {
                // getPackageInfo throws when the package is not installed. Any exception counts as
                // "not found" and advances i, so i stays equal to the name's position in
                // packageNames.
                pm.getPackageInfo(name, 0);
                addFinding("2001", String.valueOf(i));
                return true;
            } catch (Exception e) {
                i++;
            }
        }
        return false;
    }

    /**
     * 提供一组文件路径，当其中任何一个存在时，将引发检测机制。
     * @param paths 检测机制触发的文件路径
     * @param category  类别
     * @return 如果在设备上找到此路径，则为 true
     */
    private boolean checkFiles(String[] paths, int category) {
        int i = 0;
        for (String path : paths) {
            if (new File(path).exists()) {
                // The finding uses the group's category code and the path's position within that
                // group.
                addFinding(String.valueOf(category), String.valueOf(i));
                return true;
            }
            i++;
        }
        return false;
    }
}
