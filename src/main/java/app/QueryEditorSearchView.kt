package app

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import java.util.LinkedList
import o.hideKeyboard

/**
 * This class allows to add a listener to a [SearchView]'s search edit text.
 *
 * See [QueryEditorSearchView.setOnQueryTextListener] for details about how to use it.
 */
class QueryEditorSearchView : SearchView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * SearchAutoComplete is a restricted API.
     */
    @SuppressLint("RestrictedApi")
    override fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener?) {
        // The superclass listener is set first so the normal query callbacks still work.
        super.setOnQueryTextListener(listener)

        // Retrieve the underlying search edit text before attaching custom logic to it
        var searchEditText: SearchView.SearchAutoComplete? = null
        // Breadth-first search of the view tree, starting at this view and stopping at the first
        // SearchAutoComplete.
        val childrenToInspect = LinkedList<View>()
        childrenToInspect.add(this)
        while (childrenToInspect.size > 0) {
            val child = childrenToInspect.poll()
            // Views that do not match give null, so the loop keeps searching. Their children are
            // queued first.
            searchEditText =
                child?.let {
                    if (it is ViewGroup) {
                        it.children.forEach { childrenToInspect.add(it) }
                    }

                    it as? SearchView.SearchAutoComplete
                }

            if (searchEditText != null) {
                break
            }
        }

        // Submit the query on any editor action, if the search edit text has been found
        searchEditText?.setOnEditorActionListener { textView, _, _ ->
            submitQuery(this, listener, textView)
        }
    }

    companion object {
        /**
         * Called when the user triggers an editor action on the search edit text.
         *
         * Does the following:
         * 1. Hides the keyboard
         * 2. Passes the query to [queryListener] if it is not null
         */
        private fun submitQuery(view: QueryEditorSearchView, queryListener: SearchView.OnQueryTextListener?, searchEditText: TextView): Boolean {
            // 1. Hide the keyboard
            hideKeyboard(view.context, searchEditText)

            // 2. Pass the query on, if a listener has been specified
            queryListener?.onQueryTextSubmit(searchEditText.text.toString())
            // Returning true consumes the editor action. If no edit text was found, no editor
            // action handler is attached.
            return true
        }
    }
}
