package misavia.com.api_associates_lib.aadhaar_pay.data;

import misavia.com.api_associates_lib.aeps.data.ReceiptData;

/**
 * Gson model of the receipt rows: AEPS's ReceiptData, under the name Aadhaar Pay's code uses.
 */
public final class AadhaarPayReceiptData extends ReceiptData {
}
