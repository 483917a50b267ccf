/*
 * Decodes a dot-separated token whose first segment is a URL-safe Base64 JSON header and whose
 * second is a JSON payload, filling type, challenge, key, version and timestamp. On a JSON
 * failure, parsing stops without reporting and the fields not yet assigned stay null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedToken extends BaseToken {
    public static final Parcelable.Creator<TypedToken> CREATOR = new TypedTokenCreator();
    private String challenge;
    private AmountParser key;
    private String timestamp;
    private String type;

    public TypedToken(String token) {
        super(token);
    }

    @Override
    protected final void parse(String token) {
        try {
            String[] pos = token.split("[.]");
            // Flag 8 is Base64.URL_SAFE; both segments are decoded as text in the charset resolved
            // in BaseToken.
            JSONObject payload = new JSONObject(new String(Base64.decode(pos[1], 8), Charset.forName(CHARSET_NAME)));
            JSONObject header = new JSONObject(new String(Base64.decode(pos[0], 8), Charset.forName(CHARSET_NAME)));
            this.type = payload.getString("type");
            this.challenge = payload.getString("challenge");
            // Only key is optional: if it is missing, key is set to null and parsing continues,
            // while any other missing field ends parsing.
            try {
                this.key = AmountParser.fromString(payload.getString("key"));
            } catch (JSONException e) {
                this.key = null;
            }
            // A header without "t" leaves version set but timestamp and token null.
            this.version = header.getString("v");
            this.timestamp = header.getString("t");
            this.token = token;
        } catch (JSONException e2) {
        }
    }

    /**
     * Only the raw token string is parcelled, so the object is rebuilt by parsing that string
     * again.
     */
    protected TypedToken(Parcel in) {
        super(in.readString());
    }
}
