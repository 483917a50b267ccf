/*
 * Handles an incoming string by getting a CodeName from a static factory found by reflection and
 * processing the string with the template's parameter. A non-null result is shown on the host
 * screen. The factory Method is cached in ClassResolver.methodCache after its first lookup. A
 * toast follows only when the TextTemplate carries a message.
 */
package o

import android.content.Context
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import java.lang.reflect.Method

class ReadAndToastAction(
    private val key: Any,
    private val template: ReferenceTemplate,
    private val pressed: HostScreen,
) : (String) -> Unit {

    override fun invoke(s: String) = handleText(s)

    fun handleText(s: String) {
        // The CodeName itself is fetched again on every call; only the Method lookup is cached.
        val codeName = try {
            val args = arrayOf<Any?>(key)
            // The factory method is resolved reflectively once and then cached
            var cached = ClassResolver.methodCache[-271936723]
            if (cached == null) {
                cached = (ClassResolver.resolveClass(
                    7222 - View.getDefaultSize(0, 0),
                    13 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                ) as Class<*>).getMethod(
                    "RemoteActionCompatParcelizer",
                    ClassResolver.resolveClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 7222,
                        14 - View.MeasureSpec.getSize(0),
                        (48 - AndroidCharacter.getMirror('0').code).toChar()
                    ) as Class<*>
                )
                ClassResolver.methodCache.put(-271936723, cached)
            }
            (cached as Method).invoke(null, *args) as CodeName
        } catch (e: Throwable) {
            // Rethrowing the cause exposes the factory's own exception instead of the reflective
            // wrapper.
            throw e.cause ?: e
        }
        val parameter = (template as TextTemplate).parameter
        val result = codeName.process(s, parameter)
        // A null result from process skips both the display and the toast.
        if (result != null) {
            // This cast assumes the HostScreen instance is also a Context.
            val context = pressed as Context
            script.showText(context, result)
            val toastMessage = (template as TextTemplate).toastMessage
            if (toastMessage != null) {
                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
