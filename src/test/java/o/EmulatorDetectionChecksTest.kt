package o

import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmulatorDetectionChecksTest {

    @Test
    fun anEmulatorAppIsFoundAfterTheBuildFlagsAndRecorded() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf(false, false, false), EmulatorDetectionChecks(context, false).runChecks().toList())

        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.bignox.app" })
        val checks = EmulatorDetectionChecks(context, false)
        assertEquals(listOf(false, true, false), checks.runChecks().toList())
        assertEquals("EmulatorDetection[2001:1]", checks.name)
    }
}
