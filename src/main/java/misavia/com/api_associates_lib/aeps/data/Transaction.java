/*
 * Groups the transaction tab's settings by nesting four parsed objects under their keys, two of
 * them types from the network utilities package.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import misavia.com.api_associates_lib.utils.network.CommonValidation;
import misavia.com.api_associates_lib.utils.network.DeviceMaster;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the transaction tab's data.
 */
public final class Transaction {
    /**
     * Each of the four may be null when its key is missing, so a reader checks each one; Gson
     * fills the nested objects through their own annotated fields.
     */
    @SerializedName("deviceMaster")
    @Nullable
    private DeviceMaster deviceMaster;
    @SerializedName("commonValidation")
    @Nullable
    private CommonValidation commonValidation;
    @SerializedName("transactionModes")
    @Nullable
    private TransactionModes transactionModes;
    @SerializedName("receiptData")
    @Nullable
    private ReceiptData receiptData;

    public Transaction() {
    }

    @Nullable
    public final DeviceMaster getDeviceMaster() {
        return deviceMaster;
    }

    @Nullable
    public final CommonValidation getCommonValidation() {
        return commonValidation;
    }

    @Nullable
    public final TransactionModes getTransactionModes() {
        return transactionModes;
    }

    @Nullable
    public final ReceiptData getReceiptData() {
        return receiptData;
    }
}
