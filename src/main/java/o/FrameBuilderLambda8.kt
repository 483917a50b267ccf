/*
 * Callback that sets the menu item's icon from a delivered drawable, which FrameBuilder.createIcon
 * builds from the whole scan result.
 */
package o

import android.content.Context
import android.view.MenuItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FrameBuilderLambda8(
	private val item: MenuItem,
	private val builder: FrameBuilder,
	private val context: Context,
	private val result: ScanResult
) : Lambda<Unit>(1), Function1<Any?, Unit> {
	override fun invoke(p1: Any?) = setMenuIcon(p1 as DrawableHolder)
	fun setMenuIcon(drawableHolder: DrawableHolder) {
		val drawable = drawableHolder.drawable
		// A null drawable leaves the item's current icon unchanged.
		if (drawable != null) {
			item.icon = FrameBuilder.createIcon(builder, context, drawable, result)
		}
	}
}
