package o;

/** The request that o.Validator answers with a boolean. */
public class ValidationRequest {
}
