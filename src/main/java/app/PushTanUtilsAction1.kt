package app

import kotlin.Unit
import model.BaseAction as ButtonAction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PushTanUtilsAction1(
     private val enabled: ActionExecutor) : Lambda<Unit>(1), Function1<ButtonAction?, Unit> {
   /**
    * A null action is ignored, and any other action goes to the executor.
    */
   override fun invoke(value: ButtonAction?) {
      value?.let { enabled.execute(it) }
   }
}
