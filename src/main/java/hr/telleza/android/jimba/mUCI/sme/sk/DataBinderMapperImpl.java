/*
 * Maps this module's single layout, layout_sim_view, to its binding and lists four mappers it
 * depends on. The lookup table holds one resource id, mapped to 1. getDataBinder returns
 * app.SessionBuilderBindingImpl when the root's tag matches, throws on a null or wrong tag, and
 * returns null for any other layout id.
 */
package hr.telleza.android.jimba.mUCI.sme.sk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's one layout of its own is layout_sim_view (app.CountdownView); every other binding
 * comes from the dependencies listed below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTSIMVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sim_view, LAYOUT_LAYOUTSIMVIEW);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Both tests share one condition because the table has only one entry. Any tag other than
      // "layout/layout_sim_view_0" falls through to the throw below.
      if (localizedLayoutId == LAYOUT_LAYOUTSIMVIEW && "layout/layout_sim_view_0".equals(tag)) {
        return new app.SessionBuilderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_sim_view is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For layout_sim_view an untagged first view still throws. A tagged one gets null, because
    // this module has no multi-view binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Four mappers are added: the androidx base adapters, the core mapper defined above, and the
    // two muci mappers. The capacity of 4 equals the number of entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
    result.add(new hr.telleza.android.muci.ae.DataBinderMapperImpl());
    result.add(new hr.telleza.android.muci.ui.DataBinderMapperImpl());
    return result;
  }
}
