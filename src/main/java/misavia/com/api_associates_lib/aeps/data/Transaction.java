package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import misavia.com.api_associates_lib.utils.network.CommonValidation;
import misavia.com.api_associates_lib.utils.network.DeviceMaster;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the transaction tab's data.
 */
public final class Transaction {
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

    public final void setDeviceMaster(@Nullable DeviceMaster deviceMaster) {
        this.deviceMaster = deviceMaster;
    }

    @Nullable
    public final CommonValidation getCommonValidation() {
        return commonValidation;
    }

    public final void setCommonValidation(@Nullable CommonValidation commonValidation) {
        this.commonValidation = commonValidation;
    }

    @Nullable
    public final TransactionModes getTransactionModes() {
        return transactionModes;
    }

    public final void setTransactionModes(@Nullable TransactionModes transactionModes) {
        this.transactionModes = transactionModes;
    }

    @Nullable
    public final ReceiptData getReceiptData() {
        return receiptData;
    }

    public final void setReceiptData(@Nullable ReceiptData receiptData) {
        this.receiptData = receiptData;
    }
}
