package o;

/** Created once when BlinkOCREngineOptions is loaded. */
final class ResponseInitializer {
}
