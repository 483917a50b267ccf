package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FrameBuilderLambda15Inner4(private val provider: Function0<Any?>) : Lambda<Any?>(0),
	Function0<Any?> {
	override operator fun invoke(): ViewModelStore = getStore()

	/**
	 * The store comes from the provider's result, which must be a ViewModelStoreOwner.
	 */
	fun getStore(): ViewModelStore = (provider.invoke() as ViewModelStoreOwner).viewModelStore
}
