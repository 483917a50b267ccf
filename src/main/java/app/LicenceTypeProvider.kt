package app

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor as IconHolder

class LicenceTypeProvider {
    companion object {
        /**
         * One stateless factory is shared by every provide() call. Both methods wrap
         * IconDescriptors results in IconHolder.
         */
        private val instance: IconFactory = object : IconFactory {
            override fun create(size: Int): IconHolder {
                return IconHolder(IconDescriptors.fromValue(size))
            }

            override fun decodeBitmap(bitmap: Bitmap): IconHolder {
                return IconHolder(IconDescriptors.fromBitmap(bitmap))
            }
        }

        fun provide(): IconFactory {
            return instance
        }
    }
}
