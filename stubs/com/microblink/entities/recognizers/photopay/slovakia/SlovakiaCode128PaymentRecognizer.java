// Stand-in for the scanning SDK's Slovak Code128 payment recognizer (com.microblink...photopay.slovakia): reads nothing itself (native); its result holds what a test sets.
package com.microblink.entities.recognizers.photopay.slovakia;

import com.microblink.entities.recognizers.Recognizer;

public class SlovakiaCode128PaymentRecognizer extends Recognizer<SlovakiaCode128PaymentRecognizer.Result> {

    public SlovakiaCode128PaymentRecognizer() {
        // Unlike the SDK constructor, which sets up a native recognizer, this one only hands a
        // fresh result up, so the native context stays zero.
        super(new Result());
    }

    public static class Result extends Recognizer.Result {
        private String iban;
        private int amount;
        private String currency;
        private String variableSymbol;
        private String constantSymbol;
        private String specificSymbol;
        private String reference;

        public String getIban() { return iban; }
        public void setIban(String iban) { this.iban = iban; }
        public int getAmount() { return amount; }
        public void setAmount(int amount) { this.amount = amount; }
        public String getCurrency() { return currency; }
        public void setCurrency(String currency) { this.currency = currency; }
        public String getVariableSymbol() { return variableSymbol; }
        public void setVariableSymbol(String variableSymbol) { this.variableSymbol = variableSymbol; }
        public String getConstantSymbol() { return constantSymbol; }
        public void setConstantSymbol(String constantSymbol) { this.constantSymbol = constantSymbol; }
        public String getSpecificSymbol() { return specificSymbol; }
        public void setSpecificSymbol(String specificSymbol) { this.specificSymbol = specificSymbol; }
        public String getReference() { return reference; }
        public void setReference(String reference) { this.reference = reference; }
    }
}
