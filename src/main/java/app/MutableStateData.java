package app;

import androidx.lifecycle.MutableLiveData;

/** The state an app.StateHolder holds and sets, observed as LiveData. */
public class MutableStateData<T> extends MutableLiveData<T> {
}
