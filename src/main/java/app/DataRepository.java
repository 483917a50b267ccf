package app;

import common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public interface DataRepository {
    String getIcon();

    void setIcon(String icon);

    // Kotlin suspend function: returns the result or the coroutine suspension marker.
    Object fetchRemoteData(String key, CoroutineScope scope,
            Continuation<? super ApiResult<? extends RemoteData>> continuation);

    String getName();

    void setNumber(int number);

    void setName(String name);

    String getDescription();

    int getNumber();

    void setCode(String code);

    boolean isActive();

    String getTitle();

    void setTitle(String title);

    // Kotlin suspend function: returns the result or the coroutine suspension marker.
    Object fetchRemoteValue(String key, CoroutineScope scope, Continuation<? super ApiResult<String>> continuation);

    String getValue();

    void setValue(String value);

    /**
     * Saves four texts and a number in one call; the four texts share one type, so swapping
     * arguments still compiles.
     */
    void saveAll(String firstText, String secondText, String thirdText, String fourthText, int number);
}
