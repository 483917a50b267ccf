package o;

/** The result receiver o.DeserializationIgnores creates up front. */
public final class ResultReceiver {
}
