/*
 * Holds one report row as Gson fills it by reflection from the keys named in @SerializedName. The
 * class has no setters, so after parsing the getters only read what the reply carried. Keys the
 * reply lacks leave String and Object fields null and boolean fields false.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one report row. response is a JSON string or an object. AEPS rows carry mobileNo
 * and the mini-statement fields, Aadhaar Pay rows customer_mobile_no; AadhaarPayReportDetails is
 * this class under Aadhaar Pay's name.
 */
public class ReportDetails {
    /**
     * Declared as Object so Gson keeps either shape: a JSON string arrives as a String and a JSON
     * object as a LinkedTreeMap, so a reader must check the type before using it.
     */
    @SerializedName("response")
    @Nullable
    private Object response;
    @SerializedName("entry_date")
    @Nullable
    private String entry_date;
    @SerializedName("pwCashOutTransNo")
    @Nullable
    private String pwCashOutTransNo;
    @SerializedName("amount")
    @Nullable
    private String amount;
    @SerializedName("mobileNo")
    @Nullable
    private String mobileNo;
    @SerializedName("customer_mobile_no")
    @Nullable
    private String customer_mobile_no;
    @SerializedName("status")
    @Nullable
    private String status;
    /**
     * A missing key leaves this false, as for the other two booleans, because Gson starts from the
     * no-argument constructor and leaves primitives at their default.
     */
    @SerializedName("isGetStatusRequired")
    private boolean isGetStatusRequired;
    /**
     * Also an Object, so its runtime type follows the JSON: a LinkedTreeMap for an object, an
     * ArrayList for an array.
     */
    @SerializedName("miniStateTableHeader")
    @Nullable
    private Object miniStateTableHeader;
    @SerializedName("isHeaderAvailable")
    private boolean isHeaderAvailable;
    @SerializedName("hasMultipleColumns")
    private boolean hasMultipleColumns;

    public ReportDetails() {
    }

    @Nullable
    public final Object getResponse() {
        return response;
    }

    @Nullable
    public final String getEntry_date() {
        return entry_date;
    }

    @Nullable
    public final String getPwCashOutTransNo() {
        return pwCashOutTransNo;
    }

    @Nullable
    public final String getAmount() {
        return amount;
    }

    @Nullable
    public final String getMobileNo() {
        return mobileNo;
    }

    @Nullable
    public final String getCustomer_mobile_no() {
        return customer_mobile_no;
    }

    @Nullable
    public final String getStatus() {
        return status;
    }

    public final boolean isGetStatusRequired() {
        return isGetStatusRequired;
    }

    @Nullable
    public final Object getMiniStateTableHeader() {
        return miniStateTableHeader;
    }

    public final boolean isHeaderAvailable() {
        return isHeaderAvailable;
    }

    public final boolean getHasMultipleColumns() {
        return hasMultipleColumns;
    }
}
