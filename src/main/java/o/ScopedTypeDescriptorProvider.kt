/*
 * Fetches TypeDescriptor from Koin, through getKoin aliased as getContainer, on every call, with
 * no qualifier or parameters.
 */
package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin as getContainer

class ScopedTypeDescriptorProvider(private val callbacks: ComponentCallbacks) : () -> TypeDescriptor {

    override fun invoke(): TypeDescriptor = callbacks
        .getContainer()
        .get(TypeDescriptor::class, null, null)
}
