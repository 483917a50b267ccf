package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class StateHolder<T> {
  public final MutableLiveData<StateResult<T>> mutableData = new MutableLiveData<StateResult<T>>();
  
  /**
   * This is the same object as mutableData, exposed as LiveData for observers.
   */
  public final LiveData<StateResult<T>> liveData = this.mutableData;

  /**
   * Clears the held result, so observers see no result until the next one is set
   * (app.ResetClickListener).
   */
  public static void reset(StateHolder<?> holder) {
    holder.mutableData.setValue(null);
  }
}
