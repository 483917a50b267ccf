package o;

/** Provides items of type T (o.SizedProvider adds their count). */
public interface ItemProvider<T extends ProvidedItem> {
}
