/*
 * Carries one page of transaction data from the server on top of the fields of BaseModel: the list
 * of rows, the sort choices, a total and the balance strings. Gson fills it through the
 * @SerializedName keys, and the setters let other code replace any part afterwards.
 */
package lorvilia.opencart.mobikul.model.transactionInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.i_2;

import lorvilia.opencart.mobikul.model.SortListData;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

public final class TransactionInfoDataModel extends BaseModel {

    @SerializedName("sorts")
    @Expose
    private List<SortListData> sorts;

    /**
     * Unlike the other fields this is a primitive int, so it reads 0 rather than null when the key
     * is absent.
     */
    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("totalBalance")
    @Expose
    private String totalBalance;

    @SerializedName("transactionData")
    @Expose
    private List<TransactionData> transactionData;

    @SerializedName("transactionText")
    @Expose
    private String transactionText;

    @SerializedName("transactionsTotal")
    @Expose
    private String transactionsTotal;

    /**
     * When sorts is null, this returns the result of i_2.e() instead, and the field itself stays
     * null.
     */
    public final List<SortListData> getSorts() {
        List<SortListData> result = sorts;
        return result == null ? i_2.e() : result;
    }

    public final int getTotal() {
        return total;
    }

    public final String getTotalBalance() {
        return totalBalance;
    }

    /**
     * Uses the same fallback as getSorts: a null transactionData yields i_2.e() rather than
     * passing the null on.
     */
    public final List<TransactionData> getTransactionData() {
        List<TransactionData> result = transactionData;
        return result == null ? i_2.e() : result;
    }

    public final String getTransactionText() {
        return transactionText;
    }

    public final String getTransactionsTotal() {
        return transactionsTotal;
    }

    public final void setSorts(List<SortListData> sorts) {
        this.sorts = sorts;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public final void setTransactionData(List<TransactionData> transactionData) {
        this.transactionData = transactionData;
    }

    public final void setTransactionText(String transactionText) {
        this.transactionText = transactionText;
    }

    public final void setTransactionsTotal(String transactionsTotal) {
        this.transactionsTotal = transactionsTotal;
    }
}
