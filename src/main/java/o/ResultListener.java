/*
 * Callback for an operation that ends with a result, an ApiException failure, or an error response
 * of type T.
 */
package o;

import o.ApiErrors.ApiException;

public interface ResultListener<T> {
    void onComplete(T result);
    void onFailure(ApiException error);
    void onError(T errorResponse);
}
