// Stand-in for the binding component interface the data-binding compiler generates (the tree's name of DataBindingComponent).
package o;

import androidx.databinding.DataBindingComponent;

/** The component the tree's generated bindings are created with. */
public interface getDoubleValue extends DataBindingComponent {
}
