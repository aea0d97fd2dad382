package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one report row. response is a JSON string or an object.
 */
public final class ReportDetails {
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
    @SerializedName("mobileNo")
    @Nullable
    private String mobileNo;
    @SerializedName("status")
    @Nullable
    private String status;
    @SerializedName("isGetStatusRequired")
    private boolean isGetStatusRequired;
    @SerializedName("miniStateTableHeader")
    @Nullable
    private Object miniStateTableHeader;
    @SerializedName("isHeaderAvailable")
    private boolean isHeaderAvailable;
    @SerializedName("hasMultipleColumns")
    private boolean hasMultipleColumns;

    public ReportDetails() {
    }

    @Nullable
    public final Object getResponse() {
        return response;
    }

    public final void setResponse(@Nullable Object response) {
        this.response = response;
    }

    @Nullable
    public final String getEntry_date() {
        return entry_date;
    }

    public final void setEntry_date(@Nullable String entry_date) {
        this.entry_date = entry_date;
    }

    @Nullable
    public final String getPwCashOutTransNo() {
        return pwCashOutTransNo;
    }

    public final void setPwCashOutTransNo(@Nullable String pwCashOutTransNo) {
        this.pwCashOutTransNo = pwCashOutTransNo;
    }

    @Nullable
    public final String getAmount() {
        return amount;
    }

    public final void setAmount(@Nullable String amount) {
        this.amount = amount;
    }

    @Nullable
    public final String getMobileNo() {
        return mobileNo;
    }

    public final void setMobileNo(@Nullable String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Nullable
    public final String getStatus() {
        return status;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    public final boolean isGetStatusRequired() {
        return isGetStatusRequired;
    }

    public final void setGetStatusRequired(boolean isGetStatusRequired) {
        this.isGetStatusRequired = isGetStatusRequired;
    }

    @Nullable
    public final Object getMiniStateTableHeader() {
        return miniStateTableHeader;
    }

    public final void setMiniStateTableHeader(@Nullable Object miniStateTableHeader) {
        this.miniStateTableHeader = miniStateTableHeader;
    }

    public final boolean isHeaderAvailable() {
        return isHeaderAvailable;
    }

    public final void setHeaderAvailable(boolean isHeaderAvailable) {
        this.isHeaderAvailable = isHeaderAvailable;
    }

    public final boolean getHasMultipleColumns() {
        return hasMultipleColumns;
    }

    public final void setHasMultipleColumns(boolean hasMultipleColumns) {
        this.hasMultipleColumns = hasMultipleColumns;
    }
}
