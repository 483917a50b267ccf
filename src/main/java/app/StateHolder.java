package app;

import androidx.lifecycle.LiveData;

public final class StateHolder<T> {
  public final MutableStateData<StateResult<T>> mutableData = new MutableStateData<StateResult<T>>();
  
  /**
   * This is the same object as mutableData, exposed as LiveData for observers.
   */
  public final LiveData<StateResult<T>> liveData = (LiveData) this.mutableData;

  /**
   * Clears the held result, so observers see no result until the next one is set
   * (app.ResetClickListener).
   */
  public static void reset(StateHolder<?> holder) {
    holder.mutableData.setValue(null);
  }
}
