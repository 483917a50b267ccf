/*
 * Callback that turns a delivered drawable into the primary icon through FrameBuilder.createIcon,
 * using the scan result's resource, and keeps it on the holder.
 */
package o

import android.content.Context
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FrameBuilderLambda10(
	private val system: OperatingSystemHolder,
	private val builder: FrameBuilder,
	private val context: Context,
	private val result: ScanResult
) : Lambda<Unit>(1), Function1<Any?, Unit> {
	override fun invoke(drawableHolder: Any?) = updateIcon(drawableHolder as DrawableHolder)
	fun updateIcon(drawableHolder: DrawableHolder) {
		// A null drawable resets iconDrawable to null.
		system.iconDrawable =
			drawableHolder.drawable?.let { FrameBuilder.createIcon(builder, context, it, (result as IconScanResult).resource) }
		// The icon reaches the menu item only while iconPending is set, and clearing the flag
		// keeps later deliveries off the menu item.
		if (system.iconPending && system.iconDrawable != null) {
			system.menuItem.icon = system.iconDrawable
			system.iconPending = false
		}
	}
}
