/*
 * Wraps a StateSource and passes its mode and ratio LiveData through only when the OperationFilter
 * reports the matching operation as supported. Otherwise it returns a ConstantLiveData holding a
 * fixed value, so observers still get a state when the operation is unavailable.
 */
package o;

import androidx.lifecycle.LiveData;

public final class FeatureGatedProvider extends ForwardingStateSource {
  private final StateSource scope;
  private final OperationFilter recreator;

  public FeatureGatedProvider(StateSource scope, OperationFilter recreator) {
    super(scope);
    this.scope = scope;
    this.recreator = recreator;
  }

  @Override
  public final StateSource getImplementation() {
    return this.scope;
  }

  @Override
  public final LiveData<Integer> getModeState() {
    // Operation 6 unsupported: report a fixed state of 0
    if (!this.recreator.isSupported(new int[]{6})) {
      // A new constant LiveData is built on each call while the operation is unsupported, so
      // callers do not share one instance.
      LiveData<Integer> fallback = new ConstantLiveData<>(Integer.valueOf(0));
      return fallback;
    } else {
      return this.scope.getModeState();
    }
  }

  @Override
  public final LiveData<RatioState> getRatioState() {
    // Operation 0 unsupported: report a fixed neutral state
    if (!this.recreator.isSupported(new int[]{0})) {
      // Both ratio values are 1 and the last value is 0.
      LiveData<RatioState> fallback = new ConstantLiveData<>(new FixedRatioState(1.0F, 1.0F, 1.0F, 0.0F));
      return fallback;
    } else {
      return this.scope.getRatioState();
    }
  }
}
