package app

import android.content.Context
import android.os.Build

/** The device the app runs on, as the scanner setup asks about it: its model name. */
class DeviceInfoProvider private constructor() {
    fun deviceInfo(): DeviceInfo = DeviceInfo(Build.MODEL)

    class DeviceInfo(private val modelName: String) {
        fun modelName(): String = modelName
    }

    companion object {
        fun fromContext(context: Context): DeviceInfoProvider = DeviceInfoProvider()
    }
}
