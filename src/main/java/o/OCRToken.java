/*
 * Decodes a dot-separated token into audiences, claims, timestamps and version; the first segment
 * is a Base64 JSON header and the second a Base64 JSON payload. Parsing runs from the BaseToken
 * constructor, and on a JSON failure it stops without reporting, leaving any fields not yet
 * assigned null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OCRToken extends BaseToken {
    public static final Parcelable.Creator<OCRToken> CREATOR = new OCRTokenCreator();
    private String[] audiences;
    private HashMap claims;
    private String headerTime;
    private String payloadTime;

    public OCRToken(String token) {
        super(token);
    }

    @Override
    protected final void parse(String token) {
        try {
            // The regex "[.]" matches a literal dot, so "h.p.s" splits into three segments.
            String[] pos = token.split("[.]");
            // Flag 8 is Base64.URL_SAFE; both segments are decoded as text in the charset resolved
            // in BaseToken.
            JSONObject payload = new JSONObject(new String(Base64.decode(pos[1], 8), Charset.forName(CHARSET_NAME)));
            JSONObject header = new JSONObject(new String(Base64.decode(pos[0], 8), Charset.forName(CHARSET_NAME)));
            // If the "m" array or the "c" object is missing, a JSONException ends parsing before
            // any field is set.
            JSONArray audienceArray = payload.getJSONArray("m");
            String[] audienceList = new String[audienceArray.length()];
            for (int i = 0; i < audienceArray.length(); i++) {
                audienceList[i] = audienceArray.getString(i);
            }
            JSONObject claimsObject = payload.getJSONObject("c");
            HashMap output = new HashMap();
            Iterator it = claimsObject.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                try {
                    // Values are stored as JSONObject.get returns them, so nested objects and
                    // arrays remain JSON types.
                    output.put(key, claimsObject.get(key));
                } catch (JSONException e) {
                    // Caught by the outer multi-catch, so a failure here ends parsing the same way
                    // as a JSONException.
                    throw new LicensePlatesParserResult(-1);
                }
            }
            // Payload "t" is optional, while header "t" and "v" are required.
            if (payload.has("t")) {
                this.payloadTime = payload.getString("t");
            }
            this.headerTime = header.getString("t");
            this.claims = output;
            this.audiences = audienceList;
            this.version = header.getString("v");
            this.token = token;
        } catch (JSONException | LicensePlatesParserResult e2) {
        }
    }

    OCRToken(Parcel in, byte b) {
        this(in);
    }

    /**
     * Only the raw token string is parcelled, so the object is rebuilt by parsing that string
     * again.
     */
    private OCRToken(Parcel in) {
        super(in.readString());
    }
}
