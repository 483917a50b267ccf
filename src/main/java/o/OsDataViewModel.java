/*
 * Holds a settable live value of list resources and exposes that same object through a read-only
 * LiveData field.
 */
package o;

import androidx.lifecycle.LiveData;
import app.BaseViewModel;

import java.util.List;

public final class OsDataViewModel extends BaseViewModel {
    private final LiveData<Resource<List<DataItem>>> osData;
    private final SettableLiveData<Resource<List<DataItem>>> mOsData = new SettableLiveData<>();

    {
        LiveData liveData = this.mOsData;
        this.osData = liveData;
    }
}
