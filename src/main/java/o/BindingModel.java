package o;

/** The data model variable of the pinned layout and location scheme bindings: a page. */
public class BindingModel extends PageFragment {
}
