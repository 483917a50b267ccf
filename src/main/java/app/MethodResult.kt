package app

import o.ApiErrors as ApiError

sealed class MethodResult<out T> {

    data class Success<out T>(
        val methodResult: T
    ) : MethodResult<T>() {
        // Constant hash code; equality still compares the result
        override fun hashCode(): Int = 0
    }

    data class Error(
        val exception: Exception
    ) : MethodResult<Nothing>() {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var apiError: ApiError.Details

        // Constant hash code; equality still compares the exception
        override fun hashCode(): Int = 0
    }
}
