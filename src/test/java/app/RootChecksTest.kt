/*
 * Installs a root-manager package in Robolectric's package manager and runs RootDetector with a
 * listener that keeps the last results and report it was given. The test expects only the first of
 * the four checks to report true, a report string naming that outcome, and
 * MainApplication.checkRoot to see the device as rooted.
 */
package app

import android.content.pm.PackageInfo
import common.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootChecksTest {

    private class Results : RootCheckListener {
        var results: List<Boolean> = emptyList()
        var report: String? = null
        /**
         * The array is copied into a list so that assertEquals compares the results by content.
         */
        override fun onChecksCompleted(results: Array<Boolean>) { this.results = results.toList() }
        override fun onReport(report: String) { this.report = report }
    }

    @Test
    fun anInstalledRootManagerMakesTheDeviceRooted() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        val listener = Results()
        RootDetector(context, true, false, listener).check()
        assertEquals(listOf(true, false, false, false), listener.results)
        assertEquals("RootDetection[1001:0]", listener.report)
        // checkRoot runs independently of the listener but must reach the same verdict from the
        // installed package.
        assertTrue(MainApplication.checkRoot(context).isRooted)
    }
}
