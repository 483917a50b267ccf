/*
 * MediatorLiveData that follows one source at a time and copies each value that source emits into
 * itself. setSource detaches the previous source before attaching the new one.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

final class LiveDataProxy<T> extends MediatorLiveData<T> {
    private LiveData<T> source;

    final void setSource(LiveData<T> liveData) {
        LiveData<T> previous = this.source;
        if (previous != null) {
            super.removeSource(previous);
        }
        this.source = liveData;
        super.addSource(liveData, this::setValue);
    }

    @Override
    public final T getValue() {
        LiveData<T> liveData = this.source;
        if (liveData == null) {
            return null;
        }
        return liveData.getValue();
    }
}
