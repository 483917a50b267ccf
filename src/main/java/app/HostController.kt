/*
 * Declares the four setters public and passes each one unchanged to BaseController.
 */
package app

import android.content.Context
import androidx.activity.OnBackPressedDispatcher

class HostController(context: Context) : BaseController(context) {

  public override fun setOwner(message: ControllerOwner) {
    super.setOwner(message)
  }

  public override fun setStore(message: ControllerStore) {
    super.setStore(message)
  }

  public override fun setOnBackPressedDispatcher(message: OnBackPressedDispatcher) {
    super.setOnBackPressedDispatcher(message)
  }

  public override fun setBackPressEnabled(message: Boolean) {
    super.setBackPressEnabled(message)
  }
}
