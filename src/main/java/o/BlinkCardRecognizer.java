/*
 * Header object built from a map, whose parameter registry adds a Boolean "b64" entry to the
 * parent's registry, and which describes itself as a "JWS header". Its write check combines that
 * Boolean with a string set read from the header.
 */
package o;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BlinkCardRecognizer extends encodeFullDocumentImageNativeSet implements getStreet {
    static final cardNumberNativeGet<Boolean> base64UrlEncoded = ((cardNumberNativeGet) new setSignResult(Boolean.class).IconCompatParcelizer("b64").write("Base64url-Encode Payload").build());
    /**
     * Registry handed to the parent constructor: the parent's MediaSessionCompatQueueItem entries
     * plus base64UrlEncoded, so the map can carry that Boolean.
     */
    private static isAnonymizeIban<String, cardNumberNativeGet<?>> settings = digitalSignatureNativeGet.MediaBrowserCompatCustomActionResultReceiver(encodeFullDocumentImageNativeSet.MediaSessionCompatQueueItem, base64UrlEncoded);

    public BlinkCardRecognizer(Map<String, ?> map) {
        super(settings, map);
    }

    @Override
    public final String describeHeader() {
        return "JWS header";
    }

    @Override
    public final boolean write() {
        Set<String> params = read(encodeFullDocumentImageNativeSet.MediaMetadataCompat);
        // A missing set is treated as empty, so the contains check below cannot hit null.
        if (params == null) {
            params = Collections.emptySet();
        }
        cardNumberNativeGet<Boolean> param = base64UrlEncoded;
        Boolean bool = (Boolean) read(param);
        // Returns false only when the Boolean is present and false and the set contains
        // param.write(); for example, false with that entry absent from the set gives true, as
        // does no value at all.
        return bool == null || bool.booleanValue() || !params.contains(param.write());
    }
}
