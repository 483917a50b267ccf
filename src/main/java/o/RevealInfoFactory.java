/*
 * Creates a RevealInfo from an icon size, a payer id and a parent ViewGroup.
 */
package o;

import android.view.ViewGroup;

public interface RevealInfoFactory {
    RevealInfo create(ItemIconSize iconSize,
                      PayerId payerId,
                      ViewGroup parent);
}
