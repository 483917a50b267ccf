// Stand-in for the scanning SDK's settable live value that o.RecognitionProcessMethod keeps its enabled state in:
// update sets the value (main thread), which observers then receive.
package o;

import androidx.lifecycle.MutableLiveData;

public class ValueLiveData<T> extends MutableLiveData<T> {
    public void update(T value) {
        setValue(value);
    }
}
