/*
 * Android helpers for copying an activity's launch extras into a new intent for the same class,
 * fetching a drawable by resource name, finding a parameter value by key and flagging clip data as
 * sensitive.
 */
package app

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PersistableBundle

fun Activity.copyIntentExtras(context: Context): Intent {

    val intent = Intent(context, this::class.java)

    getIntent()?.extras?.let {
        intent.putExtras(this.getIntent().extras!!)
    }

    return intent
}

fun Context.drawableByName(strDrawableName: String): Drawable {
    // An unknown name gives id 0, which getDrawable rejects by throwing.
    val id = this.getResources().getIdentifier(
        strDrawableName, "drawable",
        getPackageName()
    );
    return getDrawable(id)!!
}

/**
 * The first match wins; the result is null when no key matches.
 */
fun Collection<RequestParam>.valueFor(key: String) = this.firstOrNull { it.key == key }?.value

fun ClipData.markSensitive(
    markSensitive: Boolean
): ClipData {
    if (markSensitive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val extras = PersistableBundle()
        extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
        description.extras = extras
    }
    return this
}
