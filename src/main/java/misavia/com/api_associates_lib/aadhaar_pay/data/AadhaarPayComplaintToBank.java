package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Gson model of the banks to complain to.
 */
public final class AadhaarPayComplaintToBank {
    @SerializedName("complaintToBankList")
    @NotNull
    private ArrayList<ComplaintBank> complaintToBankList = new ArrayList<>();

    public AadhaarPayComplaintToBank() {
    }

    @NotNull
    public final ArrayList<ComplaintBank> getComplaintToBankList() {
        return complaintToBankList;
    }

    public final void setComplaintToBankList(
            @NotNull ArrayList<ComplaintBank> complaintToBankList) {
        this.complaintToBankList = complaintToBankList;
    }

    public static final class ComplaintBank {
        @SerializedName("bankName")
        @NotNull
        private String bankName = "";
        @SerializedName("bankLink")
        @NotNull
        private String bankLink = "";

        public ComplaintBank() {
        }

        @NotNull
        public final String getBankName() {
            return bankName;
        }

        public final void setBankName(@NotNull String bankName) {
            this.bankName = bankName;
        }

        @NotNull
        public final String getBankLink() {
            return bankLink;
        }

        public final void setBankLink(@NotNull String bankLink) {
            this.bankLink = bankLink;
        }
    }
}
