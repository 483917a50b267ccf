package app

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor

class LicenceTypeProvider {
    companion object {
        /**
         * One stateless factory is shared by every provide() call. Both methods wrap
         * IconDescriptors results in BitmapDescriptor.
         */
        private val instance: IconFactory = object : IconFactory {
            override fun create(size: Int): BitmapDescriptor {
                return BitmapDescriptor(IconDescriptors.fromValue(size))
            }

            override fun decodeBitmap(bitmap: Bitmap): BitmapDescriptor {
                return BitmapDescriptor(IconDescriptors.fromBitmap(bitmap))
            }
        }

        fun provide(): IconFactory {
            return instance
        }
    }
}
