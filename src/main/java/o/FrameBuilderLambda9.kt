/*
 * Zero-argument provider that resolves the ScanStarter instance, imported here as
 * BaseScanActivity, from the callbacks' scope with no qualifier and no parameters.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import o.ScanStarter as BaseScanActivity
import org.koin.core.qualifier.Qualifier

class FrameBuilderLambda9(private val callbacks: ComponentCallbacks) :
	Lambda<Any?>(0),
	Function0<Any?> {
	private val qualifier: Qualifier? = null
	private val parameters: Function0<Any?>? = null
	override operator fun invoke(): Any = callbacks.resolveScope().resolve<BaseScanActivity>(BaseScanActivity::class, qualifier, parameters)
}
