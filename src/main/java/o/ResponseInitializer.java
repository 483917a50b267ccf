package o;

/** Created once when GetTryCounterInformationResponse is loaded. */
final class ResponseInitializer {
}
