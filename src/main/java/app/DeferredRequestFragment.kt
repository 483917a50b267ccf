/*
 * Routes the outcome of a request that yields a Deferred API result: data goes to onSuccess, an
 * error goes to onError or, without one, to the application or activity when either is an
 * ErrorListener. The factories only store the block, the callback and isLazy, and accepts leaves
 * the decision to the result handler.
 */
package app

import android.view.View
import common.ApiResult as ApiResponse

import kotlinx.coroutines.Deferred

class DeferredRequestFragment<RETURN_TYPE> : RequestFragment() {

    companion object {
        /**
         * Same as the other factory, with isLazy set to true.
         */
        fun <RETURN_TYPE> create(
            block: (() -> Deferred<ApiResponse<out RETURN_TYPE>?>),
            onSuccess: (RETURN_TYPE) -> Unit
        ): DeferredRequestFragment<RETURN_TYPE> {

            val fragment = DeferredRequestFragment<RETURN_TYPE>()
            fragment.block = block
            fragment.onSuccess = onSuccess
            fragment.isLazy = true

            return fragment
        }

        fun <RETURN_TYPE> create(
            isLazy: Boolean, block: (() -> Deferred<ApiResponse<out RETURN_TYPE>?>),
            onSuccess: (RETURN_TYPE) -> Unit
        ): DeferredRequestFragment<RETURN_TYPE> {
            val fragment = DeferredRequestFragment<RETURN_TYPE>()
            fragment.block = block
            fragment.onSuccess = onSuccess
            fragment.isLazy = isLazy
            return fragment

        }
    }

    private val views = mutableMapOf<Int, View>()

     override fun onResult(result: Any?) {
        run {
            // The cast checks only the ApiResponse class; the type argument is not checked.
            val result = result as ApiResponse<out RETURN_TYPE?>?
            if (result != null) {
                // Data wins when both data and error are set.
                if (result.data != null) {
                    this.onSuccess?.invoke(result.data!!)

                } else if (result.error != null && onError != null) {
                    this.onError?.invoke(result.error)

                } else if (result.error != null && onError == null) {

                    // Fall back to the application or the activity as error listener
                    val receiver = activity?.let {
                        // The application context is tried before the activity; if the fragment is
                        // detached or neither one is a listener, nothing receives the error.
                        it.applicationContext as? RequestFragment.ErrorListener ?: it as? RequestFragment.ErrorListener
                    }
                    receiver?.deliver(result.error!!)
                }

                // Runs for every non-null result, even one with neither data nor error.
                onRequestFinished()

            }
        }
    }



      override fun accepts(result: Any?): Boolean {

          val result = result as ApiResponse<out RETURN_TYPE?>?

          return resultHandler()?.let {
            // Whatever the handler returns is the answer; with no handler, accepts returns false.
            val state = it.handle(result)

            return if (state) {
                true
            } else {
                false
            }
        } ?: false

    }

      override fun onDestroyView() {
        super.onDestroyView()

        views.clear()
    }

      override fun clearViews() {
        views.clear()
    }
}
