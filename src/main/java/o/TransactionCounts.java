/*
 * Immutable parcelable value made of three flags and an int bitMask. equals, hashCode and toString
 * all cover the same four fields, so two instances with equal fields behave as the same map key.
 * writeToParcel writes those fields as numbered fields inside one header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransactionCounts extends ParcelableBase {
    public static final Parcelable.Creator<TransactionCounts> CREATOR = new TransactionCountsCreator();
    final int bitMask;
    final boolean plasticTransactions;
    final boolean promotions;
    final boolean transactions;

    public TransactionCounts(boolean transactions, boolean plasticTransactions, boolean promotions, int bitMask) {
        this.transactions = transactions;
        this.plasticTransactions = plasticTransactions;
        this.promotions = promotions;
        this.bitMask = bitMask;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransactionCounts) {
            TransactionCounts transactionCounts = (TransactionCounts) other;
            // All four fields must match. A null or an object of another type gives false through
            // the instanceof test.
            if (this.transactions == transactionCounts.transactions && this.plasticTransactions == transactionCounts.plasticTransactions && this.promotions == transactionCounts.promotions && this.bitMask == transactionCounts.bitMask) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(Boolean.valueOf(this.transactions), Boolean.valueOf(this.plasticTransactions), Boolean.valueOf(this.promotions), Integer.valueOf(this.bitMask));
    }

    @Override
    public final String toString() {
        return ObjectUtils.toStringHelper(this).add("transactions", Boolean.valueOf(this.transactions)).add("plasticTransactions", Boolean.valueOf(this.plasticTransactions)).add("promotions", Boolean.valueOf(this.promotions)).add("bitMask", Integer.valueOf(this.bitMask)).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginHeader is passed back to finishHeader, so every field write must
        // happen between those two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // Field ids 1 to 4 follow the constructor's parameter order: transactions,
        // plasticTransactions, promotions, bitMask.
        ParcelWriter.writeBooleanField(parcel, 1, this.transactions);
        ParcelWriter.writeBooleanField(parcel, 2, this.plasticTransactions);
        ParcelWriter.writeBooleanField(parcel, 3, this.promotions);
        ParcelWriter.writeIntField(parcel, 4, this.bitMask);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
