/*
 * Evaluates by running the delegate's processor over a one-character buffer holding '1' with the
 * flag true. It then clears that input buffer and returns the processor's result.
 */
package o;

public final class FormatsGetter extends EmailParserResult
{

    public FormatsGetter(EmailParserResult emailParserResult)
    {
        super((byte)0);
        delegate = emailParserResult;
    }

    @Override
    public final CharValue evaluate()
    {
        CharValue chars = CharValue.of(new char[] {
            '1'
        });
        CharValue result = delegate.getProcessor().process(chars, true);
        chars.buffer.clear();
        return result;
    }

    private EmailParserResult delegate;
}
