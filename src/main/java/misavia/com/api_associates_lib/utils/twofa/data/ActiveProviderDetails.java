/*
 * Holds a provider name and a biometric format, which stay as parsed. It also holds a verified
 * flag and an error text, which have setters and so can be changed on the same object after
 * parsing.
 */
package misavia.com.api_associates_lib.utils.twofa.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one 2FA provider and its verification state.
 */
public final class ActiveProviderDetails {
    /**
     * A primitive boolean, so a reply without this key leaves it false and a missing flag reads as
     * not verified.
     */
    @SerializedName("verified")
    private boolean verified;
    @SerializedName("errorMessage")
    @Nullable
    private String errorMessage;
    @SerializedName("provider")
    @Nullable
    private String provider;
    @SerializedName("bioMetricFormat")
    @Nullable
    private String bioMetricFormat;

    public ActiveProviderDetails() {
    }

    public final boolean getVerified() {
        return verified;
    }

    public final void setVerified(boolean verified) {
        this.verified = verified;
    }

    @Nullable
    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Nullable
    public final String getProvider() {
        return provider;
    }

    @Nullable
    public final String getBioMetricFormat() {
        return bioMetricFormat;
    }
}
