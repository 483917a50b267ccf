// Stand-in for the scanning SDK's Slovak payment slip recognizer (com.microblink...photopay.slovakia.slip): reads nothing itself (native); its result holds what a test sets.
package com.microblink.entities.recognizers.photopay.slovakia.slip;

import com.microblink.entities.recognizers.Recognizer;

public class SlovakiaSlipRecognizer extends Recognizer<SlovakiaSlipRecognizer.Result> {

    public SlovakiaSlipRecognizer() {
        // Unlike the SDK constructor, which sets up a native recognizer, this one only hands a
        // fresh result up, so the native context stays zero.
        super(new Result());
    }

    public static class Result extends Recognizer.Result {
        private int amount;
        private String accountNumber;
        private String currency;
        private String constantSymbol;
        private String specificSymbol;
        private String variableSymbol;
        private String recipientAddress;
        private String referenceNumber;
        private String recipientName;

        public int getAmount() { return amount; }
        public void setAmount(int amount) { this.amount = amount; }
        public String getAccountNumber() { return accountNumber; }
        public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }
        public String getCurrency() { return currency; }
        public void setCurrency(String currency) { this.currency = currency; }
        public String getConstantSymbol() { return constantSymbol; }
        public void setConstantSymbol(String constantSymbol) { this.constantSymbol = constantSymbol; }
        public String getSpecificSymbol() { return specificSymbol; }
        public void setSpecificSymbol(String specificSymbol) { this.specificSymbol = specificSymbol; }
        public String getVariableSymbol() { return variableSymbol; }
        public void setVariableSymbol(String variableSymbol) { this.variableSymbol = variableSymbol; }
        public String getRecipientAddress() { return recipientAddress; }
        public void setRecipientAddress(String recipientAddress) { this.recipientAddress = recipientAddress; }
        public String getReferenceNumber() { return referenceNumber; }
        public void setReferenceNumber(String referenceNumber) { this.referenceNumber = referenceNumber; }
        public String getRecipientName() { return recipientName; }
        public void setRecipientName(String recipientName) { this.recipientName = recipientName; }
    }
}
