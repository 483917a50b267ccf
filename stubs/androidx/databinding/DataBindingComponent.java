// Stand-in for the data-binding runtime's androidx.databinding.DataBindingComponent (not served by a registry).
package androidx.databinding;

/** Marker for the component a binding is created with; the app's layouts use no binding adapters that need one. */
public interface DataBindingComponent {
}
