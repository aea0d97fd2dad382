package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Gson model of the report reply. It is read from the whole ApiResponse re-serialised, so the
 * rows sit under that envelope's "data" key.
 */
public final class AadhaarPayReportData {
    @SerializedName("data")
    @NotNull
    private ArrayList<AadhaarPayReportDetails> reportDetailsList = new ArrayList<>();

    public AadhaarPayReportData() {
    }

    @NotNull
    public final ArrayList<AadhaarPayReportDetails> getReportDetailsList() {
        return reportDetailsList;
    }
}
