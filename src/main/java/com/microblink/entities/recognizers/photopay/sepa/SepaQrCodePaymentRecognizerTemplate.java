/*
 * Declares a package-private Result whose toString returns the same label as
 * SepaQrCodePaymentRecognizer.Result.
 */
package com.microblink.entities.recognizers.photopay.sepa;

class SepaQrCodePaymentRecognizerTemplate {


    static class Result {
        @Override
        public String toString() {
            return "Sepa Qr Code Payment Recognizer";
        }
    }

}
