package o;

/** The payer's data that o.PayerExtension carries. */
public final class PayerData {
}
