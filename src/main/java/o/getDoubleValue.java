package o;

import androidx.databinding.DataBindingComponent;

/** The binding component as the tree's renamed bindings (o.StatusBinding) take it; it adds nothing to the runtime's. */
public interface getDoubleValue extends DataBindingComponent {
}
