/*
 * Binds a message presenter's element to a MessageView and routes its action clicks back to the
 * presenter. setVariable stores the presenter and sets dirty bit 0x1. executeBindings then passes
 * element.message to the view. onAction, reached through the ActionCallback built in init, hands
 * the message's action to presenter.actionHandler.
 */
package app

import androidx.databinding.DataBindingComponent

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R

class MessageViewBindingImpl private constructor(value: DataBindingComponent, view: View, os: Array<Any?>) : MessageViewBinding(value, view,  os[0] as MessageView?), ActionCallback.Listener {

  private val onActionClick: () -> Unit
  // dirty flag
  private var dirtyFlags = -0x1L

  constructor(value: DataBindingComponent, view: View) : this(value, view, mapBindings(value, view, 1, null, null))

  init {
    messageView.setTag(null)
    view.setTag(R.id.dataBinding, this)
    // The callback is built from this binding as its ActionCallback.Listener and is created only
    // once, so the same instance is used across rebinds.
    onActionClick = ActionCallback(this)
    synchronized(this) {
      dirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  override fun setVariable(id: Int, value: Any?): Boolean {
    when {
      11 == id -> {
        messagePresenter = value as MessagePresenter?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
        return true
      }
    }
    return false
  }

  override fun executeBindings() {
    var l:Long
    synchronized(this) {
      l = dirtyFlags
      dirtyFlags = 0
    }

    var message: MessageData? = null

    val presenter = messagePresenter

    if ((l and 0x3L) != 0L) {
      // read presenter.element
      val element = presenter?.element as MessageElement?
      if (element != null) {
        // read element.message
        message = element.message
      }
    }

    if ((l and 0x3L) != 0L) {
      messageView.setMessageData(message)
    }
    // Bit 0x2 is set only in init, so the click callback is attached on the first pass and not on
    // later presenter changes.
    if ((l and 0x2L) != 0L) {
      messageView.setOnActionClick(onActionClick)
    }
  }

  /**
   * Each link from presenter to action is read fresh at click time. If any link is null, nothing
   * is handled, and the result is always null.
   */
  override fun onAction(): Unit? {
    // presenter
    val presenter = messagePresenter

    if (presenter != null) {
      // read presenter.element
      val element = presenter.element as MessageElement?

      if (element != null) {
        // read element.message
        val message: MessageData? = element.message
        if (message != null) {
          // read message.action
          val action = message.action
          if (action != null) {
            presenter.actionHandler.handle(action)
          }
        }
      }
    }
    return null
  }

  override fun onFieldChange(id: Int, value: Any?, index: Int): Boolean {
    return false
  }
}
