/*
 * Holds the transaction tab's data: validation rules, device list, modes and receipt layout. Each
 * part is null when the reply omits it. CommonValidation and DeviceMaster come from the network
 * utilities package.
 */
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
    /**
     * Declared as the Aadhaar Pay subclass, so Gson builds that type with the fields it inherits
     * from AEPS ReceiptData.
     */
    @SerializedName("receiptData")
    @Nullable
    private AadhaarPayReceiptData receiptData;

    public AadhaarPayTransaction() {
    }

    @Nullable
    public final CommonValidation getCommonValidation() {
        return commonValidation;
    }

    @Nullable
    public final DeviceMaster getDeviceMaster() {
        return deviceMaster;
    }

    @Nullable
    public final AadhaarPayTransactionModes getTransactionModes() {
        return transactionModes;
    }

    @Nullable
    public final AadhaarPayReceiptData getReceiptData() {
        return receiptData;
    }
}
