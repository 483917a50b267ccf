package o;

/** The default value formatter's type that o.TextMetrics hands out (getTextSizeHolder). */
public interface TextSizeHolder {
}
