/*
 * Builds and shows an AlertDialog from a DialogConfig, and loads view animations with optional
 * start and end callbacks.
 */
@file:JvmName("UiUtils")

package o

import android.app.AlertDialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

public fun showAlertDialog(context: Context, payload: DialogConfig) {
    val builder = AlertDialog.Builder(context)
    // For the title, the message and each button, literal text takes precedence over the resource
    // id, and when both are null that part is left out. A button's listener goes with whichever
    // label is used.
    if (payload.title != null) builder.setTitle(payload.title) else if (payload.titleRes != null) builder.setTitle(
        payload.titleRes!!
    )
    if (payload.message != null) builder.setMessage(payload.message) else if (payload.messageRes != null) builder.setMessage(
        payload.messageRes!!
    )
    if (payload.positiveText != null) builder.setPositiveButton(
        payload.positiveText,
        payload.positiveListener
    ) else if (payload.positiveRes != null) builder.setPositiveButton(
        payload.positiveRes!!,
        payload.positiveListener
    )
    if (payload.negativeText != null) builder.setNegativeButton(
        payload.negativeText,
        payload.negativeListener
    ) else if (payload.negativeRes != null) builder.setNegativeButton(
        payload.negativeRes!!,
        payload.negativeListener
    )
    if (payload.neutralText != null) builder.setNeutralButton(
        payload.neutralText,
        payload.neutralListener
    ) else if (payload.neutralRes != null) builder.setNeutralButton(
        payload.neutralRes!!,
        payload.neutralListener
    )
    // The dialog is shown at once and nothing is returned, so callers cannot dismiss it through
    // this function.
    builder.setCancelable(payload.cancelable).create().show()
}


public fun loadAnimationWithCallbacks(
    context: Context, resource: Int,
    onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?,
): Animation {
    val animation = AnimationUtils.loadAnimation(context, resource)
    // An Animation keeps one listener, so a later setAnimationListener call on the returned
    // animation drops these callbacks; repeats are ignored, and null callbacks do nothing.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            onAnimationStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    // Returned unstarted, so the caller attaches or starts it.
    return animation
}
