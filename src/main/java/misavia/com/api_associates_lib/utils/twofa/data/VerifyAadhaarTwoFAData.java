package misavia.com.api_associates_lib.utils.twofa.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the provider-verification reply, or the screen-refresh texts.
 */
public final class VerifyAadhaarTwoFAData {
    @SerializedName("title")
    @Nullable
    private String title;
    @SerializedName("message")
    @Nullable
    private String message;
    @SerializedName("buttonText")
    @Nullable
    private String buttonText;
    @SerializedName("reloadTime")
    @Nullable
    private String reloadTime;
    @SerializedName("status")
    @Nullable
    private String status;
    @SerializedName("responseMessage")
    @Nullable
    private String responseMessage;

    public VerifyAadhaarTwoFAData() {
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @Nullable
    public final String getButtonText() {
        return buttonText;
    }

    @Nullable
    public final String getReloadTime() {
        return reloadTime;
    }

    @Nullable
    public final String getStatus() {
        return status;
    }

    @Nullable
    public final String getResponseMessage() {
        return responseMessage;
    }
}
