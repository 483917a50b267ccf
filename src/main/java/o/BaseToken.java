/*
 * Base for tokens decoded from a string: each subclass's parse fills token and version. Parcel
 * writing stores only the raw token string, and a subclass's Parcel constructor passes that string
 * back through parse.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseToken implements Parcelable {
    /**
     * Resolved once when the class loads, then passed to Charset.forName by OCRToken and
     * TypedToken when they decode token segments.
     */
    protected static final String CHARSET_NAME;
    protected String token;
    protected String version;

    // Charset name is assembled through a chain of wrappers at class load
    static {
        EmailParserResult result = EmailParserResult.read();
        EmailResultWrapper wrapper = new EmailResultWrapper(result);
        IbanParser1 parser = new IbanParser1(wrapper);
        IbanParserWrapper parserWrapper = new IbanParserWrapper(parser);
        WrapperChain chain = new WrapperChain(parserWrapper);
        CHARSET_NAME = new ValueChain(chain).resolve().toString();
    }

    protected abstract void parse(String str);

    /**
     * parse runs inside this constructor, so it finishes before the body of any subclass
     * constructor runs.
     */
    public BaseToken(String token) {
        parse(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
    }
}
