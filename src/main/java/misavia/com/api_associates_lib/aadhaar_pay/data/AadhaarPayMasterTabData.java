package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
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
    private Report report;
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
    public final Report getReport() {
        return report;
    }

    public final void setReport(@Nullable Report report) {
        this.report = report;
    }

    @Nullable
    public final AadhaarPayComplaintToBank getComplaintToBank() {
        return complaintToBank;
    }

    public final void setComplaintToBank(@Nullable AadhaarPayComplaintToBank complaintToBank) {
        this.complaintToBank = complaintToBank;
    }

    /**
     * The report filter choices.
     */
    public static final class Report {
        @SerializedName("reportFilters")
        @NotNull
        private ArrayList<ReportValue> reportFilters = new ArrayList<>();
        @SerializedName("reportTransactionStatus")
        @NotNull
        private ArrayList<ReportValue> reportTransactionStatus = new ArrayList<>();

        public Report() {
        }

        @NotNull
        public final ArrayList<ReportValue> getReportFilters() {
            return reportFilters;
        }

        public final void setReportFilters(@NotNull ArrayList<ReportValue> reportFilters) {
            this.reportFilters = reportFilters;
        }

        @NotNull
        public final ArrayList<ReportValue> getReportTransactionStatus() {
            return reportTransactionStatus;
        }

        public final void setReportTransactionStatus(
                @NotNull ArrayList<ReportValue> reportTransactionStatus) {
            this.reportTransactionStatus = reportTransactionStatus;
        }
    }

    public static final class ReportValue {
        @SerializedName("value")
        @Nullable
        private String value;

        public ReportValue() {
        }

        @Nullable
        public final String getValue() {
            return value;
        }

        public final void setValue(@Nullable String value) {
            this.value = value;
        }
    }
}
