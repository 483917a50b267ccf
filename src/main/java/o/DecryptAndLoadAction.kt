/*
 * Runs after a slot has been saved. If a key was loaded and the other slot is enabled and holds
 * data or a backup, it copies the current slot's stored key entry to the other slot. It then
 * builds a cipher from the shared key bytes through a reflectively resolved factory and saves into
 * the other slot with it. The Ref holders are filled in by ErrorHandler.unlockAndLoad before this
 * runs. onFinished is either handed on to loadSlot or invoked directly at the end.
 */
package o

import android.content.Context
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlin.jvm.internal.Ref

internal class DecryptAndLoadAction(
    private val keyLoaded: Ref.BooleanRef,
    private val keyBytes: Ref.ObjectRef<ByteArray?>,
    private val app: App,
    private val firstSlot: Boolean,
    private val context: Context,
    private val parser: SecureText,
    private val tree: FragmentStack,
    private val onFinished: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        // keyLoaded is only set in unlockAndLoad's encryption branch, so with encryption off this
        // always falls through to onFinished.
        if (keyLoaded.element && keyBytes.element != null && app.isSlotEnabled(!firstSlot)) {
            if (ErrorHandler.hasSlotData(app, !firstSlot)) {
                // Copy the key of the current slot to the other slot, then load the other slot.
                val vault = SlotKeyStore(context)
                val targetSlot = app.getSlotId(!firstSlot)
                // The !! throws if the current slot has no stored key, which aborts the action
                // before onFinished runs.
                val key = vault.load(app.getSlotId(firstSlot).toString())!!
                vault.store(targetSlot.toString(), key)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val cipherFactory = (ReflectionLoader.loadClass(
                    7237 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    18 - ExpandableListView.getPackedPositionChild(0L),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                ) as Class<*>).getField("INSTANCE").get(null)
                val element = keyBytes.element
                val cipher = try {
                    val args = arrayOf<Any?>(element, true)
                    // This cache key is shared with unlockAndLoad, so whichever call runs first
                    // pays for the lookup.
                    var method = ReflectionLoader.methodCache[-2140786135]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val scrollFriction1 = ViewConfiguration.getScrollFriction()
                        method = (ReflectionLoader.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7235,
                            20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            ((if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) - 1).toChar()
                        ) as Class<*>).getMethod("read", ByteArray::class.java, Boolean::class.javaPrimitiveType)
                        ReflectionLoader.methodCache[-2140786135] = method
                    }
                    (method as Method).invoke(cipherFactory, *args) as Cipher
                } catch (t: Throwable) {
                    // Reflection wraps callee failures in InvocationTargetException, so the cause
                    // is rethrown to surface the callee's own exception.
                    throw t.cause ?: t
                }
                // Returns here so onFinished is not run a second time below.
                ErrorHandler.loadSlot(context, parser, tree, !firstSlot, cipher, onFinished)
                return
            }
        }
        onFinished.invoke()
    }
}
