package app;

/** Wraps a recognizer's result of type T (app.BarcodeResultWrapper wraps the barcode recognizer's). */
public abstract class ResultWrapper<T> {
}
