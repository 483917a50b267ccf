package o

import androidx.fragment.app.Fragment as PropertyOwner

/**
 * The message embeds the fragment's toString().
 */
class RetainInstanceAccessViolation(fragment: PropertyOwner) : RetainInstanceViolation(fragment, "Attempting to get retain instance for fragment $fragment")
