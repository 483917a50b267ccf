/*
 * Returns the captured fragment on each call, so the store and factory producers resolve the same
 * owner.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.Fragment

class FrameBuilderLambda15Inner5(private val activity: Fragment) : Lambda<Any?>(0), Function0<Any?> {
	override operator fun invoke() = provideActivity()

	fun provideActivity() = activity
}
