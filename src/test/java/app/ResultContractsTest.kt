package app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultContractsTest {

    private fun grantResult(permissions: Array<String>, grants: IntArray) =
        ResultContracts.MultiplePermissionsRequest.createRequestIntent(permissions)
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grants)

    @Test
    fun pairsEachPermissionWithItsGrantAndTreatsCancelAsNoAnswer() {
        val contract = ResultContracts.MultiplePermissionsRequest()
        val intent = grantResult(
            arrayOf("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION"),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )

        assertEquals(
            mapOf("android.permission.CAMERA" to true, "android.permission.ACCESS_FINE_LOCATION" to false),
            contract.parseResult(Activity.RESULT_OK, intent)
        )
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_CANCELED, intent))
    }

    @Test
    fun singlePermissionIsGrantedOnlyWhenTheResultSaysSo() {
        val contract = ResultContracts.SinglePermissionRequest()
        val denied = grantResult(arrayOf("android.permission.CAMERA"), intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals(false, contract.parseResult(Activity.RESULT_OK, denied))
        assertEquals(false, contract.parseResult(Activity.RESULT_OK, Intent()))
    }
}
