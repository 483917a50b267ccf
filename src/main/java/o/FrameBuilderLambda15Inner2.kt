/*
 * Supplies the view model's parameters as a one-item list holding the owner's first delegated
 * property value.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FrameBuilderLambda15Inner2(private val owner: ScopeOwner) : Lambda<Any?>(0), Function0<Any?> {
	override operator fun invoke() = createParameters()

	fun createParameters() =
		ParameterList(mutableListOf(owner.resolver.get(owner, ScopeOwner.delegatedProperties[0])))
}
