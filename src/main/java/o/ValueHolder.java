/*
 * Holds one value of type T. The shown getValue returns it whatever frame info is passed, and
 * evaluator is a FrameInfo created for each holder.
 */
package o;

public class ValueHolder<T> {

    private T value;

    public T getValue(FrameInfo<T> frameInfo) {
        return this.value;
    }

    public final FrameInfo<T> evaluator = new FrameInfo<>();
    public ValueHolder() {
        this.value = null;
    }

    public ValueHolder(T value) {
        this.value = value;
    }
}
