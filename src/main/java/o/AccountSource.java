/*
 * Declares a source of account entries, a byte payload and a flag update; four methods take a
 * Kotlin Continuation and return Object, the shape Java sees for suspending functions, while
 * readPayload returns directly.
 */
package o;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AccountSource {
    Object fetchAccounts(Continuation<? super List<? extends AccountEntry>> continuation);

    Object fetchCachedAccounts(Continuation<? super List<? extends AccountEntry>> continuation);

    Object fetchPayload(Continuation<? super byte[]> continuation);

    Object updateFlag(boolean z, Continuation<? super Boolean> continuation);

    byte[] readPayload(String str);
}
