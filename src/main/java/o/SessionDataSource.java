/*
 * Contract for a source that exposes readiness as LiveData and loads account and detection lists
 * from a Context. It also supplies a function that creates deferred keystore transactions in a
 * coroutine scope, and reports a version number.
 */
package o;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public interface SessionDataSource {
    LiveData<Boolean> observeReady();

    List<CountryAccountItem> loadAccounts(Context context);

    Function0<Deferred<KeystoreTransaction<TransactionResult>>> createDeferred(Context context, CoroutineScope coroutineScope);

    List<DetectionMode> loadDetections(Context context, Function0<Unit> callback);

    int getVersion();
}
