/*
 * Input to DskppMessageProcessor.buildProcessResponse. It carries the credentials, the server's
 * XML document and the key length policy. That method rejects a null password, clientId or policy
 * before using the document.
 */
package hr.telleza.android.crypto;

import common.SecretChars;

public final class ProcessKeyProvServerRequest {

    private SecretChars password;
    private SecretChars clientId;
    /**
     * XML text of the server's message; the processor converts it with toString and parses it.
     */
    private SecretChars requestDocument;
    private KeyLengthPolicy keyLengthPolicy;

    public ProcessKeyProvServerRequest() {
    }

    public void setPassword(SecretChars password) {
        this.password = password;
    }

    public SecretChars getPassword() {
        return password;
    }

    public void setClientId(SecretChars clientId) {
        this.clientId = clientId;
    }

    public SecretChars getClientId() {
        return clientId;
    }

    public void setKeyLengthPolicy(KeyLengthPolicy keyLengthPolicy) {
        this.keyLengthPolicy = keyLengthPolicy;
    }

    public KeyLengthPolicy getKeyLengthPolicy() {
        return keyLengthPolicy;
    }

    public void setRequestDocument(SecretChars requestDocument) {
        this.requestDocument = requestDocument;
    }

    public SecretChars getRequestDocument() {
        return requestDocument;
    }
}
