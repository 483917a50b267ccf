package o;

/**
 * onError carries a T-typed error response, separate from onFailure's Failure.
 */
public interface ResultListener<T> {
    void onComplete(T result);
    void onFailure(Failure error);
    void onError(T errorResponse);
}
