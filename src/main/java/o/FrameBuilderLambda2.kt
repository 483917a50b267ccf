package o

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FrameBuilderLambda2(private val builder: FrameBuilder, private val count: Int, private val autofocus: AutofocusConfig) : Lambda<Unit>(1), Function1<Any?, Unit> {
	override fun invoke(result: Any?) = onResult(result as RecognizerResult<*>)
	fun onResult(result: RecognizerResult<*>) {

		FrameBuilder.updateCount(builder, count)
		// Posted to the main looper, so the call, beginUpdate, template and endUpdate run after this method returns,
		// not inline.
		Handler(Looper.getMainLooper()).post {
			FrameBuilder.call(builder, result, autofocus.description); FrameBuilder.beginUpdate(builder)
			autofocus.template?.let(builder::applyTemplate)
			FrameBuilder.endUpdate(builder)
		}
	}
}
