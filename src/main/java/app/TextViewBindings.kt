package app

import android.widget.TextView

/** Writes a text model into the view as the tree's bindings do (app.BindingAdapters.bindText). */
fun TextView.bindText(text: TextValue?) = BindingAdapters.bindText(this, text)
