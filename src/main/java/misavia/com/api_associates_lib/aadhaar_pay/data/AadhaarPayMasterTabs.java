package misavia.com.api_associates_lib.aadhaar_pay.data;

import misavia.com.api_associates_lib.aeps.data.MasterTabs;

/**
 * Gson model of one master tab: AEPS's MasterTabs, under the name Aadhaar Pay's code uses.
 */
public final class AadhaarPayMasterTabs extends MasterTabs {
}
