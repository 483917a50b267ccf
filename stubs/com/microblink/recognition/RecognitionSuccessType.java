// Stand-in for the scanning SDK's com.microblink.recognition.RecognitionSuccessType: how a finished scan went.
package com.microblink.recognition;

public enum RecognitionSuccessType {
    UNSUCCESSFUL,
    SUCCESSFUL
}
