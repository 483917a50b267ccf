package o;

public abstract class ItemBinder<I> {
    public abstract void bind(I input, BindOptions options);

    public abstract void reset();
}
