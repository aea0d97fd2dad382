/*
 * Holds the send-OTP reply: the OTP ids sit in a nested object under the upper-case DATA key, and
 * the other fields sit at the top level.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the eKYC send-OTP reply.
 */
public final class SendOTP {
    /**
     * Starts as an empty SendOtpData, so it stays non-null when the DATA key is absent; an
     * explicit JSON null would still overwrite it.
     */
    @SerializedName("DATA")
    @NotNull
    private SendOtpData sendOtpData = new SendOtpData();
    @SerializedName("merchantTxnId")
    @Nullable
    private String merchantTxnId;
    @SerializedName("bioMetricFormat")
    @Nullable
    private String bioMetricFormat;
    /**
     * Gson's own map type; nested objects inside it are also LinkedTreeMap instances, and numbers
     * arrive as Double.
     */
    @SerializedName("pidBlockNodes")
    @Nullable
    private LinkedTreeMap<String, Object> pidBlockNodes;
    @SerializedName("bcMobileNumber")
    @Nullable
    private String bcMobileNumber;

    public SendOTP() {
    }

    @NotNull
    public final SendOtpData getSendOtpData() {
        return sendOtpData;
    }

    public final void setSendOtpData(@NotNull SendOtpData sendOtpData) {
        this.sendOtpData = sendOtpData;
    }

    @Nullable
    public final String getMerchantTxnId() {
        return merchantTxnId;
    }

    @Nullable
    public final String getBioMetricFormat() {
        return bioMetricFormat;
    }

    @Nullable
    public final LinkedTreeMap<String, Object> getPidBlockNodes() {
        return pidBlockNodes;
    }

    @Nullable
    public final String getBcMobileNumber() {
        return bcMobileNumber;
    }
}
