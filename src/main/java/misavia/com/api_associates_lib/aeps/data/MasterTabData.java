/*
 * Holds the AEPS master tab data: transaction, banner, download, links, report and complaint
 * sections. It uses the Aadhaar Pay complaint class, while the Aadhaar Pay tab data uses the
 * Report defined here, so the two packages depend on each other. Every section is null when the
 * reply omits it.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayComplaintToBank;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the data behind the master tabs.
 */
public final class MasterTabData {
    @SerializedName("transaction")
    @Nullable
    private Transaction transaction;
    /**
     * banner, download and links all use lists of TitleAndLink.
     */
    @SerializedName("banner")
    @Nullable
    private ArrayList<TitleAndLink> banner;
    @SerializedName("download")
    @Nullable
    private ArrayList<TitleAndLink> download;
    @SerializedName("links")
    @Nullable
    private ArrayList<TitleAndLink> links;
    @SerializedName("report")
    @Nullable
    private Report report;
    /**
     * Same type as in AadhaarPayMasterTabData, so both replies expect the same JSON shape.
     */
    @SerializedName("complaintToBank")
    @Nullable
    private AadhaarPayComplaintToBank complaintToBank;

    public MasterTabData() {
    }

    @Nullable
    public final Transaction getTransaction() {
        return transaction;
    }

    @Nullable
    public final ArrayList<TitleAndLink> getBanner() {
        return banner;
    }

    @Nullable
    public final ArrayList<TitleAndLink> getDownload() {
        return download;
    }

    @Nullable
    public final ArrayList<TitleAndLink> getLinks() {
        return links;
    }

    @Nullable
    public final Report getReport() {
        return report;
    }

    @Nullable
    public final AadhaarPayComplaintToBank getComplaintToBank() {
        return complaintToBank;
    }

    /**
     * The report filter choices.
     */
    public static final class Report {
        /**
         * Both lists start empty through the no-argument constructor, so a reply without these
         * keys gives empty lists, not null.
         */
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

        @NotNull
        public final ArrayList<ReportValue> getReportTransactionStatus() {
            return reportTransactionStatus;
        }
    }

    /**
     * One filter or status choice, read from the "value" key.
     */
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
    }
}
