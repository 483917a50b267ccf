/*
 * Mutable holder carrying one ViewGroup reference in a package-visible field.
 */
package o;

import android.view.ViewGroup;

public final class GroupHolder {
    ViewGroup viewGroup;
}
