package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import misavia.com.api_associates_lib.aeps.data.MasterTabData;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the data behind the master tabs.
 */
public final class AadhaarPayMasterTabData {
    @SerializedName("transaction")
    @Nullable
    private AadhaarPayTransaction transaction;
    @SerializedName("report")
    @Nullable
    private MasterTabData.Report report;
    @SerializedName("complaintToBank")
    @Nullable
    private AadhaarPayComplaintToBank complaintToBank;

    public AadhaarPayMasterTabData() {
    }

    @Nullable
    public final AadhaarPayTransaction getTransaction() {
        return transaction;
    }

    public final void setTransaction(@Nullable AadhaarPayTransaction transaction) {
        this.transaction = transaction;
    }

    @Nullable
    public final MasterTabData.Report getReport() {
        return report;
    }

    public final void setReport(@Nullable MasterTabData.Report report) {
        this.report = report;
    }

    @Nullable
    public final AadhaarPayComplaintToBank getComplaintToBank() {
        return complaintToBank;
    }

    public final void setComplaintToBank(@Nullable AadhaarPayComplaintToBank complaintToBank) {
        this.complaintToBank = complaintToBank;
    }
}
