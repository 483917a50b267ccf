/*
 * Callback that builds the fallback icon from a delivered drawable through FrameBuilder.createIcon
 * with the scan result's fallbackResource, and keeps it on the holder.
 */
package o

import android.content.Context
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FrameBuilderLambda7(
	private val system: OperatingSystemHolder,
	private val builder: FrameBuilder,
	private val context: Context,
	private val result: ScanResult
) : Lambda<Unit>(1), Function1<Any?, Unit> {
	override fun invoke(drawableHolder: Any?) = updateFallback(drawableHolder as DrawableHolder)
	fun updateFallback(drawableHolder: DrawableHolder) {
		system.fallbackIcon =
			drawableHolder.drawable?.let {
				FrameBuilder.createIcon(
					builder,
					context,
					it,
					(result as IconScanResult).fallbackResource
				)
			}
		// The fallback reaches the menu item only while fallbackPending is set, and clearing the
		// flag keeps later deliveries off the item.
		if (system.fallbackPending && system.fallbackIcon != null) {
			system.menuItem.icon = system.fallbackIcon
			system.fallbackPending = false
		}
	}
}
