package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import misavia.com.api_associates_lib.utils.network.CommonValidation;
import misavia.com.api_associates_lib.utils.network.DeviceMaster;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the transaction tab's data.
 */
public final class AadhaarPayTransaction {
    @SerializedName("commonValidation")
    @Nullable
    private CommonValidation commonValidation;
    @SerializedName("deviceMaster")
    @Nullable
    private DeviceMaster deviceMaster;
    @SerializedName("transactionModes")
    @Nullable
    private AadhaarPayTransactionModes transactionModes;
    @SerializedName("receiptData")
    @Nullable
    private AadhaarPayReceiptData receiptData;

    public AadhaarPayTransaction() {
    }

    @Nullable
    public final CommonValidation getCommonValidation() {
        return commonValidation;
    }

    public final void setCommonValidation(@Nullable CommonValidation commonValidation) {
        this.commonValidation = commonValidation;
    }

    @Nullable
    public final DeviceMaster getDeviceMaster() {
        return deviceMaster;
    }

    public final void setDeviceMaster(@Nullable DeviceMaster deviceMaster) {
        this.deviceMaster = deviceMaster;
    }

    @Nullable
    public final AadhaarPayTransactionModes getTransactionModes() {
        return transactionModes;
    }

    public final void setTransactionModes(@Nullable AadhaarPayTransactionModes transactionModes) {
        this.transactionModes = transactionModes;
    }

    @Nullable
    public final AadhaarPayReceiptData getReceiptData() {
        return receiptData;
    }

    public final void setReceiptData(@Nullable AadhaarPayReceiptData receiptData) {
        this.receiptData = receiptData;
    }
}
