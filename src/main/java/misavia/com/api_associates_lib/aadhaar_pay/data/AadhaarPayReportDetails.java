package misavia.com.api_associates_lib.aadhaar_pay.data;

import misavia.com.api_associates_lib.aeps.data.ReportDetails;

/**
 * Gson model of one report row: AEPS's ReportDetails, under the name Aadhaar Pay's code uses.
 */
public final class AadhaarPayReportDetails extends ReportDetails {
}
