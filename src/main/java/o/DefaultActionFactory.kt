package o

import android.app.Application
import android.content.Context

/**
 * Creates [ActionItem]s for [ReferenceResult]s from the registered resizeables and indicators.
 *
 * @param preferences [Settings] handed to the resizeables, indicators and created items
 * @param application [Application] used as the [Context] of [ResizeableShifting]
 */
class DefaultActionFactory(
    private val preferences: Settings,
    application: Application
) : ActionFactory() {

    // region Resizeables

    // Resizeables keyed by the hash code of their type
    @JvmField
    val resizeables = ItemMap<Resizeable<ReferenceResult>>(4).apply {
        // Each resizeable is stored under the hash code of its own type, so lookups must hash the
        // same type value. Two types with equal hash codes would share one key.
        ResizeableWidth(preferences).let { put(it.type.hashCode(), it) }
        ResizeablePaddingBottom().let { put(it.type.hashCode(), it) }
        // Only this resizeable takes the application as its context. The others get settings or
        // nothing.
        ResizeableShifting(application, preferences).let { put(it.type.hashCode(), it) }
        ResizeableMarginHorizontal().let { put(it.type.hashCode(), it) }
        ResizeablePaddingTop().let { put(it.type.hashCode(), it) }
    }

    // endregion

    // region Indicators

    // Indicators keyed by the hash code of their type
    @JvmField
    val indicators = ItemMap<Indicator<AccountResult>>(4).apply {
        // Indicators use the same keying by type hash code as the resizeables.
        ShapeAppearanceIndicator(preferences).let { put(it.type.hashCode(), it) }
        InactiveIndicator().let { put(it.type.hashCode(), it) }
        BackgroundIndicator().let { put(it.type.hashCode(), it) }
        HeightIndicator().let { put(it.type.hashCode(), it) }
        ActiveIndicator().let { put(it.type.hashCode(), it) }
    }

    // endregion

    // region ActionFactory Overrides

    final override fun create(result: ReferenceResult?, context: Context): ActionItem =
        IconTintList(context, result, resizeables, indicators, preferences)

    // endregion
}
