/*
 * Holds the start-transaction reply: the transaction result and the details of a second-factor
 * step.
 */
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
    /**
     * A primitive, so an absent key reads as false.
     */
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

    @Nullable
    public final String getTwoFABtnLabel() {
        return twoFABtnLabel;
    }

    public final boolean isTwoFARequired() {
        return isTwoFARequired;
    }

    @Nullable
    public final String getProviderId() {
        return providerId;
    }
}
