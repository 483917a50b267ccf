package o

import com.microblink.entities.recognizers.Recognizer

/**
 * What a RecognizerConfig builds for one kind of recognizer result (createComponents) and hands back
 * to parseResult, which reads the result's fields by the components' kind.
 */
abstract class RecognizerComponents<R : Recognizer.Result>
