/*
 * Holds the bank list of the complaint tab. Gson builds the object through the public no-argument
 * constructor, so the list starts empty and stays empty when the reply has no complaintToBankList
 * key.
 */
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

    /**
     * One bank entry: a name and a link, both empty strings when absent.
     */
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

        @NotNull
        public final String getBankLink() {
            return bankLink;
        }
    }
}
