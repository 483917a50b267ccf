package o;

public final class FormatsSetter extends EmailParserResult
{

    public FormatsSetter(EmailParserResult emailParserResult)
    {
        super((byte)0);
        delegate = emailParserResult;
    }

    @Override
    public final CharValue evaluate()
    {
        // Passes an empty character buffer through the delegate's processor with the flag true.
        // The input buffer is cleared afterwards and the processor's result is returned.
        CharValue chars = CharValue.of(new char[0]);
        CharValue result = delegate.getProcessor().process(chars, true);
        chars.buffer.clear();
        return result;
    }

    private EmailParserResult delegate;
}
