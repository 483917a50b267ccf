/*
 * Adapts a StringParser to the TextParser interface and forwards both calls unchanged, except that
 * the text is turned into a String.
 */
package o;

final class RecognizerAdapter implements TextParser
{
    final StringParser recognizer;
    
    RecognizerAdapter(final StringParser recognizer) {
        this.recognizer = recognizer;
    }
    
    @Override
    public final int parse(final ParseContext context, final CharSequence text, final int position) {
        // A null text throws NullPointerException here.
        return this.recognizer.parse(context, text.toString(), position);
    }
    
    @Override
    public final int estimateLength() {
        return this.recognizer.estimateLength();
    }
}
