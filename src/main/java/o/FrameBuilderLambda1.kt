/*
 * Callback that casts its argument to IconEvents.IconReceiver and hands it to the builder's
 * activity.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FrameBuilderLambda1(private val builder: FrameBuilder) : Lambda<Unit>(1), Function1<Any?, Unit> {
	override fun invoke(iconReceiver: Any?) = notifyActivity(iconReceiver as IconEvents.IconReceiver)
	fun notifyActivity(iconReceiver: IconEvents.IconReceiver) {
		// The activity call is skipped when the activity is not an IconReceiverOwner, but both
		// builder calls still run.
		FrameBuilder.beginUpdate(builder)
		(builder.activity as? IconCallbacks.IconReceiverOwner)?.onIconReceiver(iconReceiver)
		FrameBuilder.endUpdate(builder)
	}
}
