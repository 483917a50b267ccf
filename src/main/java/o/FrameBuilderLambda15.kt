package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FrameBuilderLambda15(private val owner: ScopeOwner) : Lambda<Any?>(0), Function0<Any?> {
	private val qualifier: Qualifier? = null

	override operator fun invoke(): Any = createViewModel()

	// Builds the view model lazily from the owner's store and a factory that resolves it from the activity's scope
	fun createViewModel(): ScanModel {
		// Owner must also be an ActivityHolder, or this cast throws.
		val activity = owner as ActivityHolder
		val parameters = FrameBuilderLambda15Inner2(owner)
		val ownerProducer = FrameBuilderLambda15Inner5(activity)
		val factoryProducer = FrameBuilderLambda15Inner1(ownerProducer, qualifier, parameters, activity)
		// Reading value creates the model at once; it must be a ScanModel.
		return LazyFactory.createLazy(
			activity,
			PcType::class,
			FrameBuilderLambda15Inner4(ownerProducer),
			factoryProducer
		).value as ScanModel
	}
}
