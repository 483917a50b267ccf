/*
 * Turns a setup result into an optional UI message. On success it passes the result to the
 * handler, then builds a template message plus the label if one is given. On failure it yields a
 * resource message.
 */
@file:JvmName("OnboardingUtils")

package o

import android.content.Context

fun createReport(
    options: SetupResult,
    encoder: ResultHandler,
    utils: MessageSource?,
    label: String?
): UiMessage? =
    if (options.isSuccess) {
        encoder.handle(options.result)
        val errors = utils?.template
        // With no source or no template, even success yields null.
        if (errors == null) {
            null
        } else {
            val base = UiMessage.FromTemplate(errors)
            if (label != null) {
                val placeholder = UiMessage.Text(label)
                UiMessage.Composite(listOf(base, placeholder))
            } else {
                base
            }
        }
    } else {
        // An error code of 0 selects message type 1, anything else type 2.
        val type = if (options.errorCode?.toInt() == 0) 1 else 2
        ResourceMessage(2131887289, 2131886193, type, label)
    }
