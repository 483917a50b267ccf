/*
 * Data binding for a settings layout that wires two buttons and a switch to the
 * StatisticsCollectFragment held in logFile. The constructor maps the view tree into a nine-slot
 * array and passes those views to the superclass. It then creates callbacks tagged 1, 2 and 3,
 * marks the initial binding dirty and requests a rebind. executeBindings clears the dirty flags
 * under the lock and attaches the listeners when bit 2 is set. Click and checked callbacks are
 * routed to the fragment by id and do nothing while no fragment is set.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class ThemedSettingsBinding extends SettingsLayoutBinding implements ViewClickCallback.Listener, app.CheckedChangeCallback.Listener {

  /**
   * Maps plain view ids to their slots, 4 to 8, in the array that mapBindings fills.
   */
  private static final SparseIntArray idIndexMap = new SparseIntArray();

  /**
   * Bit 1 marks a changed logFile and bit 2 marks the initial binding. The value is -1 until the
   * constructor sets it to 2.
   */
  private long dirtyFlags = -1L;
  private final ThemedLayout toggle;
  private final View.OnClickListener clickListener3;
  private final View.OnClickListener clickListener1;
  private final CompoundButton.OnCheckedChangeListener checkedListener2;

  static {
    idIndexMap.put(R.id.scrollView, 4);
    idIndexMap.put(R.id.title, 5);
    idIndexMap.put(R.id.info, 6);
    idIndexMap.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.containerSwitch, 7);
    idIndexMap.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.textTitle, 8);
  }

  public ThemedSettingsBinding(DataBindingComponent bindingComponent, View view) {
    // Nine is the slot count, matching indices 0 to 8 read by the private constructor.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, idIndexMap));
  }

  private ThemedSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    super(bindingComponent, view, (ThemedSwitch) objArr[3], (LinearLayout) objArr[7], (ThemedTextView) objArr[6], (ThemedScrollView) objArr[4], (ThemedTextView) objArr[1], (ThemedButton) objArr[2], (ThemedTextView) objArr[8], (ThemedTextView) objArr[5]);
    this.firstButton.setTag(null);
    this.toggle = (ThemedLayout) objArr[0];
    this.toggle.setTag(null);
    this.secondButton.setTag(null);
    this.checkBox.setTag(null);
    view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
    // Each id comes back as the first argument of onCallbackClick: 3 is attached to the first
    // button and 1 to the second. Id 2 belongs to the switch callback.
    ViewClickCallback clickCallback = new ViewClickCallback(this, 3);
    ViewClickCallback clickCallback2 = new ViewClickCallback(this, 1);
    app.CheckedChangeCallback checkedChangeCallback = new app.CheckedChangeCallback(this, 2);
    this.clickListener3 = clickCallback;
    this.clickListener1 = clickCallback2;
    this.checkedListener2 = checkedChangeCallback;
    // Setting bit 2 makes the first executeBindings attach the listeners.
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    // 20 is the only variable id accepted, and it must carry the fragment; other ids return false.
    if (20 != i) {
      return false;
    }
    setLogFile((StatisticsCollectFragment) obj);
    return true;
  }

  @Override
  public final void setLogFile(StatisticsCollectFragment fragment) {
    this.logFile = fragment;
    synchronized (this) {
      // OR keeps bit 2 pending if the initial binding has not run yet, so both bits are handled in
      // one pass.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      // Reading and clearing the flags together under the lock means a bit set concurrently is
      // handled in the next pass, not lost.
      j = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    StatisticsCollectFragment fragment = this.logFile;
    // Listeners are attached only on the initial full binding.
    if ((j & 2) != 0) {
      this.firstButton.setOnClickListener(this.clickListener3);
      this.secondButton.setOnClickListener(this.clickListener1);
      this.checkBox.setOnCheckedChangeListener(this.checkedListener2);
    }
  }

  @Override
  public final void onCallbackClick(int i, View view) {
    // Id 1 calls onSecondButtonClicked and id 3 calls onFirstButtonClicked, matching the listeners
    // attached in executeBindings. Any other id is ignored.
    if (i != 1) {
      if (i == 3) {
        StatisticsCollectFragment fragment = this.logFile;
        if (fragment != null) {
          fragment.onFirstButtonClicked();
          return;
        }
        return;
      }
      return;
    }
    StatisticsCollectFragment fragment2 = this.logFile;
    if (fragment2 != null) {
      fragment2.onSecondButtonClicked();
    }
  }

  @Override
  public final void onCheckedChangeCallback(int i, boolean z) {
    // The id is not checked, since only the switch is given this callback.
    StatisticsCollectFragment fragment = this.logFile;
    if (fragment != null) {
      fragment.onSwitchChanged(z);
    }
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    // Always reports no change, so field changes never trigger a rebind.
    return false;
  }

}
