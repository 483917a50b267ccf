package o;

/** The autofocus state the autofocus layout's binding takes; the binding's base reads none of its members. */
public class Autofocus {
}
