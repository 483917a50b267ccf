package app;

/** An input element of a form: the hint its field shows while empty. */
public class InputElement {
    public String hint;
}
