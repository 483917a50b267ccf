// Stand-in for the scanning SDK's com.microblink.recognition.FeatureNotSupportedException: thrown where a feature
// needs the native recognizer, which this host (no device) does not have.
package com.microblink.recognition;

public class FeatureNotSupportedException extends RuntimeException {
    public FeatureNotSupportedException(String message) {
        super(message);
    }
}
