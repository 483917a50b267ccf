/*
 * Parcelable value object for one transaction: an id, an amount, a currency, a time in
 * milliseconds and a type code. equals, hashCode and toString all use the same five fields.
 * writeToParcel writes each field under a numbered field id inside a header whose start position
 * is recorded.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Describes a Transaction.
 */
public final class Transaction extends ParcelableBase {

    public static final Parcelable.Creator<Transaction> CREATOR = new TransactionCreator();

    final long transactionId;

    final BigDecimal amount;

    final String currency;

    final long transactionTimeMillis;

    /** The type of the transaction. */
    final int type;


    /**
     * Values are stored as given, with no checks.
     */
    public Transaction(long transactionId,
                       BigDecimal amount,
                       String currency,
                       long transactionTimeMillis,
                       int type) {
        this.transactionId = transactionId;
        this.amount = amount;
        this.currency = currency;
        this.transactionTimeMillis = transactionTimeMillis;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Transaction)) return false;
        Transaction that = (Transaction) obj;
        // Compares all five fields, the same set that hashCode hashes, so equal objects get equal
        // hash codes.
        return this.transactionId == that.transactionId
                && ObjectUtils.equal(this.amount, that.amount)
                && ObjectUtils.equal(this.currency, that.currency)
                && this.transactionTimeMillis == that.transactionTimeMillis
                && this.type == that.type;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(
                transactionId, amount, currency, transactionTimeMillis, type);
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this)
                .add("transactionId", transactionId)
                .add("amount", amount)
                .add("currency", currency)
                .add(
                        "transactionTimeMillis", transactionTimeMillis)
                .add("type", type)
                .toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The start position returned here must be passed to finishHeader after the last field, so
        // the header can cover every field written in between.
        int startPos = ParcelWriter.beginHeader(out);
        // Field ids 1 to 5 are what a reader matches on, so an id must not be reused for a
        // different field.
        ParcelWriter.writeLongField(out, 1, transactionId);
        ParcelWriter.writeBigDecimal(out, 2, amount, false);
        ParcelWriter.writeStringField(out, 3, currency, false);
        ParcelWriter.writeLongField(out, 4, transactionTimeMillis);
        ParcelWriter.writeIntField(out, 5, type);
        ParcelWriter.finishHeader(out, startPos);
    }
}
