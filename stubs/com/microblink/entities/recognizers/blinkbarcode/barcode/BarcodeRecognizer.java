// Stand-in for the scanning SDK's barcode recognizer (com.microblink...barcode.BarcodeRecognizer): reads nothing itself (native); its result holds what a test sets.
package com.microblink.entities.recognizers.blinkbarcode.barcode;

import com.microblink.entities.recognizers.Recognizer;

public class BarcodeRecognizer extends Recognizer<BarcodeRecognizer.Result> {
    private boolean scanQrCode;
    private boolean scanInverse;

    public BarcodeRecognizer() {
        super(new Result());
    }

    public void setScanQrCode(boolean scanQrCode) {
        this.scanQrCode = scanQrCode;
    }

    public void setScanInverse(boolean scanInverse) {
        this.scanInverse = scanInverse;
    }

    public static class Result extends Recognizer.Result {
        private String stringData;

        public String getStringData() {
            return stringData;
        }

        public void setStringData(String stringData) {
            this.stringData = stringData;
        }
    }
}
