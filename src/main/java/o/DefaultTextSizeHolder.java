package o;

/** o.TextMetrics' default TextSizeHolder, made with the number of decimal digits it keeps. */
public class DefaultTextSizeHolder implements TextSizeHolder {

    private final int digits;

    public DefaultTextSizeHolder(int digits) {
        this.digits = digits;
    }
}
