/*
 * One-argument function object that forwards a non-null BaseAction to the wrapped ActionExecutor;
 * a null argument does nothing.
 */
package app

import kotlin.Unit
import model.BaseAction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PushTanUtilsAction3(
     private val enabled: ActionExecutor) : Lambda<Unit>(1), Function1<BaseAction?, Unit> {
   override fun invoke(valueInvoke: BaseAction?) {
      valueInvoke?.let { enabled.execute(it) }
   }
}
