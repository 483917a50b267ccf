package o;

/** The view model of the spaced content layout's binding; the binding's base reads none of its members. */
public class SpacedContentModel {
}
