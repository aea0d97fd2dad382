/*
 * Holds the two OTP ids from the DATA object of the send-OTP reply, each null when its key is
 * missing.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the eKYC OTP ids.
 */
public final class SendOtpData {
    /**
     * Both ids are kept as the text sent.
     */
    @SerializedName("primaryKeyId")
    @Nullable
    private String primaryKeyId;
    @SerializedName("encodeFPTxnId")
    @Nullable
    private String encodeFPTxnId;

    public SendOtpData() {
    }

    @Nullable
    public final String getPrimaryKeyId() {
        return primaryKeyId;
    }

    @Nullable
    public final String getEncodeFPTxnId() {
        return encodeFPTxnId;
    }
}
