/*
 * Creates an ItemViewHolder for a given parent view group.
 */
package common;

import android.view.ViewGroup;

interface ViewHolderFactory {
    ItemViewHolder onCreateViewHolder(ViewGroup parent);
}
