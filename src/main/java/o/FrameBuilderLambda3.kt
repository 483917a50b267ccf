/*
 * Zero-argument callback that calls beginUpdate and then endUpdate on the builder, with nothing in
 * between.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FrameBuilderLambda3(private val builder: FrameBuilder) : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() = onFinish()
	fun onFinish() {
		FrameBuilder.beginUpdate(builder)
		FrameBuilder.endUpdate(builder)
	}
}
