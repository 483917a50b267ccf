package app;

/**
 * What the root checks look for. No file of the tree holds these lists: they are written here in
 * their plainest working form, a few well-known entries each.
 */
final class RootIndicators {
	/** Root manager apps. */
	static final String[] rootAppPackages = {
			"com.topjohnwu.magisk",
			"eu.chainfire.supersu",
			"com.noshufou.android.su",
			"com.koushikdutta.superuser",
			"me.phh.superuser",
	};
	/** Apps that need root to work. */
	static final String[] dangerousAppPackages = {
			"com.chelpus.lackypatch",
			"com.dimonvideo.luckypatcher",
			"com.ramdroid.appquarantine",
	};
	/** Apps that hide root from other apps. */
	static final String[] cloakingAppPackages = {
			"com.devadvance.rootcloak",
			"com.devadvance.rootcloakplus",
			"com.amphoras.hidemyroot",
	};
	/** File names of root apps installed as system apps, under /system/app/. */
	static final String[] systemAppNames = {
			"Superuser.apk",
			"SuperSU.apk",
	};
	/** Paths of su binaries. */
	static final String[] suspiciousPaths = {
			"/system/bin/su",
			"/system/xbin/su",
			"/sbin/su",
			"/system/sd/xbin/su",
			"/data/local/xbin/su",
			"/data/local/bin/su",
	};
	/** Directories of binaries, each with its trailing separator. */
	static final String[] binaryDirectories = {
			"/system/bin/",
			"/system/xbin/",
			"/sbin/",
			"/data/local/bin/",
	};
	/** Mount points that are read-only on a device that is not rooted. */
	static final String[] readOnlyMountPoints = {
			"/system",
			"/system/bin",
			"/system/sbin",
			"/system/xbin",
			"/vendor/bin",
	};

	private RootIndicators() {
	}
}
