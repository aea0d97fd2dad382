package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the start-transaction reply.
 */
public final class AadhaarPayStartTransaction {
    @SerializedName("response")
    @Nullable
    private AadhaarPayResponse response;
    @SerializedName("twoFABtnLabel")
    @Nullable
    private String twoFABtnLabel;
    @SerializedName("isTwoFARequired")
    private boolean isTwoFARequired;
    @SerializedName("providerId")
    @Nullable
    private String providerId;

    public AadhaarPayStartTransaction() {
    }

    @Nullable
    public final AadhaarPayResponse getResponse() {
        return response;
    }

    public final void setResponse(@Nullable AadhaarPayResponse response) {
        this.response = response;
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
