/*
 * Holds the transaction, report and complaint data of the Aadhaar Pay tabs. The report type is
 * taken from the AEPS MasterTabData. Any key missing from the reply leaves its section null, so
 * callers check each getter.
 */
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

    @Nullable
    public final MasterTabData.Report getReport() {
        return report;
    }

    @Nullable
    public final AadhaarPayComplaintToBank getComplaintToBank() {
        return complaintToBank;
    }
}
