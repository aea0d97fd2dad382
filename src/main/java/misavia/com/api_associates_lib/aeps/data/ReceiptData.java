package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Gson model of the receipt rows: receipt tag to row label. Aadhaar Pay's AadhaarPayReceiptData
 * is this class under its own name.
 */
public class ReceiptData {
    @SerializedName("bcInfo")
    @NotNull
    private HashMap<String, String> bcInfo = new HashMap<>();
    @SerializedName("transactionInfo")
    @NotNull
    private HashMap<String, String> transactionInfo = new HashMap<>();

    public ReceiptData() {
    }

    @NotNull
    public final HashMap<String, String> getBcInfo() {
        return bcInfo;
    }

    @NotNull
    public final HashMap<String, String> getTransactionInfo() {
        return transactionInfo;
    }
}
