package o;

import androidx.lifecycle.MutableLiveData;

/** LiveData whose value its owner sets (androidx MutableLiveData under the name its view models use). */
public class SettableLiveData<T> extends MutableLiveData<T> {
}
