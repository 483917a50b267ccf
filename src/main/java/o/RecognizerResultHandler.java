/*
 * Abstract base with no members, generic over a Recognizer.Result subtype.
 */
package o;

public abstract class RecognizerResultHandler<RESULT_TYPE
        extends com.microblink.entities.recognizers.Recognizer.Result> {
}
