package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Gson model of the report reply. It is read from the whole ApiResponse re-serialised, so the
 * rows sit under that envelope's "data" key.
 */
public final class ReportData {
    @SerializedName("data")
    @NotNull
    private ArrayList<ReportDetails> reportDetailsList = new ArrayList<>();

    public ReportData() {
    }

    @NotNull
    public final ArrayList<ReportDetails> getReportDetailsList() {
        return reportDetailsList;
    }
}
