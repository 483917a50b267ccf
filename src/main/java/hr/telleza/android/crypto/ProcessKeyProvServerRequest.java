package hr.telleza.android.crypto;

import util.TextValue;

/**
 * Input for buildProcessResponse. Password, clientId and keyLengthPolicy are null-checked there.
 * requestDocument is not checked and is read directly.
 */
public final class ProcessKeyProvServerRequest {

    private TextValue password;
    private TextValue clientId;
    private TextValue requestDocument;
    private KeyLengthPolicy keyLengthPolicy;

    public ProcessKeyProvServerRequest() {
    }

    public void setPassword(TextValue password) {
        this.password = password;
    }

    public TextValue getPassword() {
        return password;
    }

    public void setClientId(TextValue clientId) {
        this.clientId = clientId;
    }

    public TextValue getClientId() {
        return clientId;
    }

    public void setKeyLengthPolicy(KeyLengthPolicy keyLengthPolicy) {
        this.keyLengthPolicy = keyLengthPolicy;
    }

    public KeyLengthPolicy getKeyLengthPolicy() {
        return keyLengthPolicy;
    }

    public void setRequestDocument(TextValue requestDocument) {
        this.requestDocument = requestDocument;
    }

    public TextValue getRequestDocument() {
        return requestDocument;
    }
}
