/*
 * One Gson class takes the keys of several reply shapes. Whichever keys a reply carries are filled
 * and the rest stay null, so the getters that return values show which shape arrived. The class is
 * not final, and VerifyAadhaarTwoFAData extends it without adding fields. Only getters are
 * offered, so nothing writes a field after parsing.
 */
package misavia.com.api_associates_lib.utils.twofa.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the active-provider reply: the providers and the PID options, or the
 * screen-refresh texts. The provider-verification reply (status, responseMessage) parses into it
 * as well, under the name VerifyAadhaarTwoFAData.
 */
public class TwoFactorAuthActiveProvidersData {
    @SerializedName("activeProviders")
    @Nullable
    private ArrayList<ActiveProviderDetails> activeProviders = new ArrayList<>();
    @SerializedName("pidBlockNodes")
    @Nullable
    private PidBlockNodes pidBlockNodes;
    @SerializedName("title")
    @Nullable
    private String title;
    @SerializedName("message")
    @Nullable
    private String message;
    @SerializedName("buttonText")
    @Nullable
    private String buttonText;
    /**
     * Kept as the text the reply sends. Code that needs a number must parse it and handle a
     * missing or non-numeric value itself.
     */
    @SerializedName("reloadTime")
    @Nullable
    private String reloadTime;
    /**
     * status and responseMessage are filled only when the reply carries those keys; otherwise both
     * read null.
     */
    @SerializedName("status")
    @Nullable
    private String status;
    @SerializedName("responseMessage")
    @Nullable
    private String responseMessage;

    public TwoFactorAuthActiveProvidersData() {
    }

    /**
     * Returns the held list itself, not a copy, so changes by a caller show here.
     */
    @Nullable
    public final ArrayList<ActiveProviderDetails> getActiveProviders() {
        return activeProviders;
    }

    @Nullable
    public final PidBlockNodes getPidBlockNodes() {
        return pidBlockNodes;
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

    /**
     * The PID options for the capture.
     */
    public static final class PidBlockNodes {
        /**
         * Every option is a String, the counts and timeout included. Gson reads a JSON number into
         * such a field as its text, so values pass through unconverted.
         */
        @SerializedName("env")
        @Nullable
        private String env;
        @SerializedName("fCount")
        @Nullable
        private String fCount;
        @SerializedName("fType")
        @Nullable
        private String fType;
        @SerializedName("iCount")
        @Nullable
        private String iCount;
        @SerializedName("iType")
        @Nullable
        private String iType;
        @SerializedName("otp")
        @Nullable
        private String otp;
        @SerializedName("pCount")
        @Nullable
        private String pCount;
        @SerializedName("pidVer")
        @Nullable
        private String pidVer;
        @SerializedName("posh")
        @Nullable
        private String posh;
        @SerializedName("pType")
        @Nullable
        private String pType;
        @SerializedName("timeout")
        @Nullable
        private String timeout;
        @SerializedName("ver")
        @Nullable
        private String ver;
        @SerializedName("wadh")
        @Nullable
        private String wadh;

        /**
         * Gson builds each instance through this no-argument constructor and sets the fields by
         * reflection, so the fields need no setters.
         */
        public PidBlockNodes() {
        }

        @Nullable
        public final String getEnv() {
            return env;
        }

        @Nullable
        public final String getFCount() {
            return fCount;
        }

        @Nullable
        public final String getFType() {
            return fType;
        }

        @Nullable
        public final String getICount() {
            return iCount;
        }

        @Nullable
        public final String getIType() {
            return iType;
        }

        @Nullable
        public final String getOtp() {
            return otp;
        }

        @Nullable
        public final String getPCount() {
            return pCount;
        }

        @Nullable
        public final String getPidVer() {
            return pidVer;
        }

        @Nullable
        public final String getPosh() {
            return posh;
        }

        @Nullable
        public final String getPType() {
            return pType;
        }

        @Nullable
        public final String getTimeout() {
            return timeout;
        }

        @Nullable
        public final String getVer() {
            return ver;
        }

        @Nullable
        public final String getWadh() {
            return wadh;
        }
    }
}
