package misavia.com.api_associates_lib.utils.twofa.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the active-provider reply: the providers and the PID options, or the
 * screen-refresh texts.
 */
public final class TwoFactorAuthActiveProvidersData {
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
    @SerializedName("reloadTime")
    @Nullable
    private String reloadTime;

    public TwoFactorAuthActiveProvidersData() {
    }

    @Nullable
    public final ArrayList<ActiveProviderDetails> getActiveProviders() {
        return activeProviders;
    }

    public final void setActiveProviders(
            @Nullable ArrayList<ActiveProviderDetails> activeProviders) {
        this.activeProviders = activeProviders;
    }

    @Nullable
    public final PidBlockNodes getPidBlockNodes() {
        return pidBlockNodes;
    }

    public final void setPidBlockNodes(@Nullable PidBlockNodes pidBlockNodes) {
        this.pidBlockNodes = pidBlockNodes;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    @Nullable
    public final String getButtonText() {
        return buttonText;
    }

    public final void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
    }

    @Nullable
    public final String getReloadTime() {
        return reloadTime;
    }

    public final void setReloadTime(@Nullable String reloadTime) {
        this.reloadTime = reloadTime;
    }

    /**
     * The PID options for the capture.
     */
    public static final class PidBlockNodes {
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

        public PidBlockNodes() {
        }

        @Nullable
        public final String getEnv() {
            return env;
        }

        public final void setEnv(@Nullable String env) {
            this.env = env;
        }

        @Nullable
        public final String getFCount() {
            return fCount;
        }

        public final void setFCount(@Nullable String fCount) {
            this.fCount = fCount;
        }

        @Nullable
        public final String getFType() {
            return fType;
        }

        public final void setFType(@Nullable String fType) {
            this.fType = fType;
        }

        @Nullable
        public final String getICount() {
            return iCount;
        }

        public final void setICount(@Nullable String iCount) {
            this.iCount = iCount;
        }

        @Nullable
        public final String getIType() {
            return iType;
        }

        public final void setIType(@Nullable String iType) {
            this.iType = iType;
        }

        @Nullable
        public final String getOtp() {
            return otp;
        }

        public final void setOtp(@Nullable String otp) {
            this.otp = otp;
        }

        @Nullable
        public final String getPCount() {
            return pCount;
        }

        public final void setPCount(@Nullable String pCount) {
            this.pCount = pCount;
        }

        @Nullable
        public final String getPidVer() {
            return pidVer;
        }

        public final void setPidVer(@Nullable String pidVer) {
            this.pidVer = pidVer;
        }

        @Nullable
        public final String getPosh() {
            return posh;
        }

        public final void setPosh(@Nullable String posh) {
            this.posh = posh;
        }

        @Nullable
        public final String getPType() {
            return pType;
        }

        public final void setPType(@Nullable String pType) {
            this.pType = pType;
        }

        @Nullable
        public final String getTimeout() {
            return timeout;
        }

        public final void setTimeout(@Nullable String timeout) {
            this.timeout = timeout;
        }

        @Nullable
        public final String getVer() {
            return ver;
        }

        public final void setVer(@Nullable String ver) {
            this.ver = ver;
        }

        @Nullable
        public final String getWadh() {
            return wadh;
        }

        public final void setWadh(@Nullable String wadh) {
            this.wadh = wadh;
        }
    }
}
