/*
 * Factory producer for the lazily created view model: it takes the store owner from the provider
 * and builds a ModelProvider.Factory for PcType from the activity's scope.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FrameBuilderLambda15Inner1(
	private val provider: Function0<Any?>,
	private val qualifier: Qualifier?,
	private val extra: Function0<Any?>?,
	private val activity: ActivityHolder
) : Lambda<Any?>(0),
	Function0<Any?> {
	override operator fun invoke(): Any {
		return createFactory()
	}

	fun createFactory(): ModelProvider.Factory {
		return ViewModelResolver.createFactory(
			provider.invoke() as StoreOwner,
			PcType::class,
			qualifier,
			extra,
			(activity as ComponentCallbacks).resolveScope()
		)
	}
}
