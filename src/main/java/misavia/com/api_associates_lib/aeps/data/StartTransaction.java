package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the start-transaction reply.
 */
public final class StartTransaction {
    @SerializedName("response")
    @Nullable
    private Response response;
    @SerializedName("miniStateTableHeader")
    @Nullable
    private Object miniStateTableHeader;
    @SerializedName("isHeaderAvailable")
    private boolean isHeaderAvailable;
    @SerializedName("hasMultipleColumns")
    private boolean hasMultipleColumns;
    @SerializedName("twoFABtnLabel")
    @Nullable
    private String twoFABtnLabel;
    @SerializedName("isTwoFARequired")
    private boolean isTwoFARequired;
    @SerializedName("providerId")
    @Nullable
    private String providerId;

    public StartTransaction() {
    }

    @Nullable
    public final Response getResponse() {
        return response;
    }

    public final void setResponse(@Nullable Response response) {
        this.response = response;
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

    @Nullable
    public final String getTwoFABtnLabel() {
        return twoFABtnLabel;
    }

    public final void setTwoFABtnLabel(@Nullable String twoFABtnLabel) {
        this.twoFABtnLabel = twoFABtnLabel;
    }

    public final boolean isTwoFARequired() {
        return isTwoFARequired;
    }

    public final void setTwoFARequired(boolean isTwoFARequired) {
        this.isTwoFARequired = isTwoFARequired;
    }

    @Nullable
    public final String getProviderId() {
        return providerId;
    }

    public final void setProviderId(@Nullable String providerId) {
        this.providerId = providerId;
    }
}
