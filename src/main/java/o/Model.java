package o;

/** The model of the item detail layout's binding; the binding's base reads none of its members. */
public class Model {
}
