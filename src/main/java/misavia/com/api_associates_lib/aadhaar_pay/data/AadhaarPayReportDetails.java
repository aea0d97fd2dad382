package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one report row. response is a JSON string or an object.
 */
public final class AadhaarPayReportDetails {
    @SerializedName("response")
    @Nullable
    private Object response;
    @SerializedName("entry_date")
    @Nullable
    private String entry_date;
    @SerializedName("pwCashOutTransNo")
    @Nullable
    private String pwCashOutTransNo;
    @SerializedName("amount")
    @Nullable
    private String amount;
    @SerializedName("customer_mobile_no")
    @Nullable
    private String customer_mobile_no;
    @SerializedName("status")
    @Nullable
    private String status;
    @SerializedName("isGetStatusRequired")
    private boolean isGetStatusRequired;

    public AadhaarPayReportDetails() {
    }

    @Nullable
    public final Object getResponse() {
        return response;
    }

    @Nullable
    public final String getEntry_date() {
        return entry_date;
    }

    @Nullable
    public final String getPwCashOutTransNo() {
        return pwCashOutTransNo;
    }

    @Nullable
    public final String getAmount() {
        return amount;
    }

    @Nullable
    public final String getCustomer_mobile_no() {
        return customer_mobile_no;
    }

    @Nullable
    public final String getStatus() {
        return status;
    }

    public final boolean isGetStatusRequired() {
        return isGetStatusRequired;
    }
}
