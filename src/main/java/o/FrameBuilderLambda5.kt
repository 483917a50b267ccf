/*
 * Stateless singleton function that maps an Int-to-String map entry to its Int key.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object FrameBuilderLambda5 : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(p1: Any?) = key(p1 as Map.Entry<Int, String>)
	fun key(entry: Map.Entry<Int, String>) = entry.key
}
