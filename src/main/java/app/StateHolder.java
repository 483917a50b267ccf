package app;

import androidx.lifecycle.LiveData;

public final class StateHolder<T> {
  public final MutableStateData<StateResult<T>> mutableData = new MutableStateData<StateResult<T>>();
  
  /**
   * This is the same object as mutableData, exposed as LiveData for observers.
   */
  public final LiveData<StateResult<T>> liveData = (LiveData) this.mutableData;
}
