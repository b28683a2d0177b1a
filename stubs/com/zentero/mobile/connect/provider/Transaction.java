// Stand-in for the hosted card checkout SDK (com.zentero.mobile.connect; a billing service, not rebuilt):
// a transaction the checkout screen hands back: its payment parameters and type.
package com.zentero.mobile.connect.provider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentero.mobile.connect.payment.PaymentParams;

/**
 * Carries a transaction's payment parameters and type across a Parcel as three strings (checkout
 * id, brand, type name), read back in that same order.
 */
public class Transaction implements Parcelable {

    private final PaymentParams paymentParams;
    private final TransactionType transactionType;

    public Transaction(PaymentParams paymentParams, TransactionType transactionType) {
        this.paymentParams = paymentParams;
        this.transactionType = transactionType;
    }

    public PaymentParams getPaymentParams() {
        return paymentParams;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentParams.h());
        dest.writeString(paymentParams.j());
        dest.writeString(transactionType.name());
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            PaymentParams params = new PaymentParams(in.readString(), in.readString());
            return new Transaction(params, TransactionType.valueOf(in.readString()));
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
