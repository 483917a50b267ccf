/*
 * Activity that uses the activity_device_file layout and has the injector fill its dependencies
 * when views are initialized.
 */
package o

import android.os.Bundle

class DeviceFileActivity : AddingStatus<DeviceFileBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        getInjector().read(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_file
    }

    interface Callback {
        fun onConfirm()
        fun write()
    }
}
