/*
 * Resolves this library's layout resources to their data-binding classes and names the bindable
 * variables. getDataBinder turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string and constructs the binding class
 * that matches. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and collectDependencies
 * hands back the androidx base adapters mapper. Every table is filled in static initializers when
 * its class loads and is only read afterwards.
 */
package misavia.com.api_associates_lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import misavia.com.api_associates_lib.databinding.ActivityAadhaarPayMainBindingImpl;
import misavia.com.api_associates_lib.databinding.ActivityAepsHomeBindingImpl;
import misavia.com.api_associates_lib.databinding.ActivityEkycvalidationBindingImpl;
import misavia.com.api_associates_lib.databinding.ActivityReceipt2BindingImpl;
import misavia.com.api_associates_lib.databinding.ActivityReceiptBindingImpl;
import misavia.com.api_associates_lib.databinding.ActivityScannedBarcodeBindingImpl;
import misavia.com.api_associates_lib.databinding.AmountViewBindingImpl;
import misavia.com.api_associates_lib.databinding.BankViewBindingImpl;
import misavia.com.api_associates_lib.databinding.DeviceViewBindingImpl;
import misavia.com.api_associates_lib.databinding.FaqViewBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentAadhaarPayComplaintBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentAadhaarPayReortBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentAadhaarPayTransactBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentAadhaarPayUiBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentAepsTransactBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentAepsUiBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentComplaintBankBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentEKYCBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentFaqBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentReportBindingImpl;
import misavia.com.api_associates_lib.databinding.FragmentTwoFABindingImpl;
import misavia.com.api_associates_lib.databinding.ProviderViewBindingImpl;
import misavia.com.api_associates_lib.databinding.ReceiptViewBindingImpl;
import misavia.com.api_associates_lib.databinding.ReportFilterViewBindingImpl;
import misavia.com.api_associates_lib.databinding.ReportViewBindingImpl;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag string, and an InnerLayoutIdLookup
 * entry. Adding or renaming a layout means editing all four, or lookups for it will return null or
 * 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder uses 0 to mean "not a layout of this library", so no constant may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYAADHAARPAYMAIN = 1;

  private static final int LAYOUT_ACTIVITYAEPSHOME = 2;

  private static final int LAYOUT_ACTIVITYEKYCVALIDATION = 3;

  private static final int LAYOUT_ACTIVITYRECEIPT = 4;

  private static final int LAYOUT_ACTIVITYRECEIPT2 = 5;

  private static final int LAYOUT_ACTIVITYSCANNEDBARCODE = 6;

  private static final int LAYOUT_AMOUNTVIEW = 7;

  private static final int LAYOUT_BANKVIEW = 8;

  private static final int LAYOUT_DEVICEVIEW = 9;

  private static final int LAYOUT_FAQVIEW = 10;

  private static final int LAYOUT_FRAGMENTAADHAARPAYCOMPLAINT = 11;

  private static final int LAYOUT_FRAGMENTAADHAARPAYREORT = 12;

  private static final int LAYOUT_FRAGMENTAADHAARPAYTRANSACT = 13;

  private static final int LAYOUT_FRAGMENTAADHAARPAYUI = 14;

  private static final int LAYOUT_FRAGMENTAEPSTRANSACT = 15;

  private static final int LAYOUT_FRAGMENTAEPSUI = 16;

  private static final int LAYOUT_FRAGMENTCOMPLAINTBANK = 17;

  private static final int LAYOUT_FRAGMENTEKYC = 18;

  private static final int LAYOUT_FRAGMENTFAQ = 19;

  private static final int LAYOUT_FRAGMENTREPORT = 20;

  private static final int LAYOUT_FRAGMENTTWOFA = 21;

  private static final int LAYOUT_PROVIDERVIEW = 22;

  private static final int LAYOUT_RECEIPTVIEW = 23;

  private static final int LAYOUT_REPORTFILTERVIEW = 24;

  private static final int LAYOUT_REPORTVIEW = 25;

  /**
   * The capacity of 25 equals the number of entries put below. SparseIntArray grows past it if
   * more are added, so the number only sizes the first allocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are the app's R.layout resource ids and values are the local constants above. A layout
    // missing here makes getDataBinder return null for it, even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aadhaar_pay_main, LAYOUT_ACTIVITYAADHAARPAYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_home, LAYOUT_ACTIVITYAEPSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ekycvalidation, LAYOUT_ACTIVITYEKYCVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt2, LAYOUT_ACTIVITYRECEIPT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanned_barcode, LAYOUT_ACTIVITYSCANNEDBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amount_view, LAYOUT_AMOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_view, LAYOUT_BANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_view, LAYOUT_DEVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_view, LAYOUT_FAQVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aadhaar_pay_complaint, LAYOUT_FRAGMENTAADHAARPAYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aadhaar_pay_reort, LAYOUT_FRAGMENTAADHAARPAYREORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aadhaar_pay_transact, LAYOUT_FRAGMENTAADHAARPAYTRANSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aadhaar_pay_ui, LAYOUT_FRAGMENTAADHAARPAYUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_transact, LAYOUT_FRAGMENTAEPSTRANSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_ui, LAYOUT_FRAGMENTAEPSUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_bank, LAYOUT_FRAGMENTCOMPLAINTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_k_y_c, LAYOUT_FRAGMENTEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_f_a, LAYOUT_FRAGMENTTWOFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_view, LAYOUT_PROVIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_view, LAYOUT_RECEIPTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_filter_view, LAYOUT_REPORTFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_view, LAYOUT_REPORTVIEW);
  }

  /**
   * Returns the base adapters mapper as this mapper's only dependency. The list is built fresh on
   * each call and sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for an absent key: 37 gives
   * "viewModel", while 38 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. The view's tag must equal the expected
   * "layout/<name>_0" string for the layout id passed in.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id is reduced to the local constant used by the switch. For example,
    // R.layout.bank_view gives 8 (LAYOUT_BANKVIEW), and any id not put in the static block gives
    // 0, which skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. Ids from elsewhere return
      // null without touching the view.
      final Object tag = view.getTag();
      // An untagged root of a known layout throws a RuntimeException rather than returning null,
      // so the caller gets a failure instead of a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag string. A tag of a different layout, a different suffix
      // or a non-String object throws IllegalArgumentException quoting the received tag. No case
      // falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAADHAARPAYMAIN: {
          // equals is called on the literal, so a tag of any other type simply fails the match
          // rather than causing a cast error.
          if ("layout/activity_aadhaar_pay_main_0".equals(tag)) {
            return new ActivityAadhaarPayMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aadhaar_pay_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAEPSHOME: {
          if ("layout/activity_aeps_home_0".equals(tag)) {
            return new ActivityAepsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEKYCVALIDATION: {
          if ("layout/activity_ekycvalidation_0".equals(tag)) {
            return new ActivityEkycvalidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ekycvalidation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPT: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ActivityReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPT2: {
          if ("layout/activity_receipt2_0".equals(tag)) {
            return new ActivityReceipt2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNEDBARCODE: {
          if ("layout/activity_scanned_barcode_0".equals(tag)) {
            return new ActivityScannedBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanned_barcode is invalid. Received: " + tag);
        }
        // Cases from here on follow the same pattern for the smaller view layouts. Each case name,
        // tag string and binding class must match the names used in the two lookup tables.
        case  LAYOUT_AMOUNTVIEW: {
          if ("layout/amount_view_0".equals(tag)) {
            return new AmountViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amount_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKVIEW: {
          if ("layout/bank_view_0".equals(tag)) {
            return new BankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEVIEW: {
          if ("layout/device_view_0".equals(tag)) {
            return new DeviceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQVIEW: {
          if ("layout/faq_view_0".equals(tag)) {
            return new FaqViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAADHAARPAYCOMPLAINT: {
          if ("layout/fragment_aadhaar_pay_complaint_0".equals(tag)) {
            return new FragmentAadhaarPayComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aadhaar_pay_complaint is invalid. Received: " + tag);
        }
        // The spelling "reort" is kept the same in the constant, the tag, the binding class and
        // both tables. Correcting it in only one place would break the match.
        case  LAYOUT_FRAGMENTAADHAARPAYREORT: {
          if ("layout/fragment_aadhaar_pay_reort_0".equals(tag)) {
            return new FragmentAadhaarPayReortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aadhaar_pay_reort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAADHAARPAYTRANSACT: {
          if ("layout/fragment_aadhaar_pay_transact_0".equals(tag)) {
            return new FragmentAadhaarPayTransactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aadhaar_pay_transact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAADHAARPAYUI: {
          if ("layout/fragment_aadhaar_pay_ui_0".equals(tag)) {
            return new FragmentAadhaarPayUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aadhaar_pay_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPSTRANSACT: {
          if ("layout/fragment_aeps_transact_0".equals(tag)) {
            return new FragmentAepsTransactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps_transact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPSUI: {
          if ("layout/fragment_aeps_ui_0".equals(tag)) {
            return new FragmentAepsUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTBANK: {
          if ("layout/fragment_complaint_bank_0".equals(tag)) {
            return new FragmentComplaintBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_bank is invalid. Received: " + tag);
        }
        // The resource name uses underscores between single letters ("e_k_y_c"), while the
        // constant and class drop them. The tag must keep the underscored resource form.
        case  LAYOUT_FRAGMENTEKYC: {
          if ("layout/fragment_e_k_y_c_0".equals(tag)) {
            return new FragmentEKYCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_k_y_c is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        // Same naming pattern as the EKYC case: the tag and resource keep "two_f_a", while the
        // constant and class use TWOFA and TwoFA.
        case  LAYOUT_FRAGMENTTWOFA: {
          if ("layout/fragment_two_f_a_0".equals(tag)) {
            return new FragmentTwoFABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_f_a is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERVIEW: {
          if ("layout/provider_view_0".equals(tag)) {
            return new ProviderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provider_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTVIEW: {
          if ("layout/receipt_view_0".equals(tag)) {
            return new ReceiptViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTFILTERVIEW: {
          if ("layout/report_filter_view_0".equals(tag)) {
            return new ReportFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_filter_view is invalid. Received: " + tag);
        }
        // Last case. Because all 25 local constants have a case, any positive localizedLayoutId
        // either returns a binding or throws.
        case  LAYOUT_REPORTVIEW: {
          if ("layout/report_view_0".equals(tag)) {
            return new ReportViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id. Both a null tag and an unknown tag
   * yield 0, the same "not found" value that SparseIntArray.get gives in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null for an unknown key. The null check below is
    // needed because auto-unboxing null would throw NullPointerException. For example,
    // "layout/faq_view_0" gives R.layout.faq_view, while "layout/faq_view_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding from several root views. A null or empty array returns null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only views[0] is checked, and a missing tag on it throws. No layout here
    // has a multi-view case, so every path that does not throw ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of the bindable variables, keyed by consecutive ids 0 to 37. Id 0 is "_all",
   * and the rest follow in alphabetical order of name, so inserting a name shifts the ids of
   * everything after it.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 38 is exactly the number of keys, from 0 through 37.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // "_all" at id 0 names the id 0 entry used by getDataBinder's lookup pattern only through
      // convertBrIdToString. It is an ordinary entry here, returned like any other.
      sKeys.put(0, "_all");
      sKeys.put(1, "aadhaar");
      sKeys.put(2, "aadhaarNo");
      sKeys.put(3, "aadhaarPayTransactionPage");
      sKeys.put(4, "amount");
      sKeys.put(5, "autoVerificationDone");
      sKeys.put(6, "bank");
      sKeys.put(7, "bankName");
      sKeys.put(8, "consentShowMoreShowLess");
      sKeys.put(9, "context");
      sKeys.put(10, "currentDevice");
      sKeys.put(11, "currentScannerTypesCode");
      sKeys.put(12, "data");
      sKeys.put(13, "fragment");
      sKeys.put(14, "fromReport");
      sKeys.put(15, "handler");
      sKeys.put(16, "mobileNo");
      sKeys.put(17, "name");
      sKeys.put(18, "otp");
      sKeys.put(19, "preTransactionValidation");
      sKeys.put(20, "reportData");
      sKeys.put(21, "selectedDate");
      sKeys.put(22, "selectedDevice");
      sKeys.put(23, "selectedTransTab");
      sKeys.put(24, "showDevice");
      sKeys.put(25, "successCount");
      sKeys.put(26, "tabCode");
      sKeys.put(27, "tabType");
      sKeys.put(28, "tncAgent");
      sKeys.put(29, "tncCustomer");
      sKeys.put(30, "transactionMode");
      sKeys.put(31, "transparentFullScreenView");
      sKeys.put(32, "twoFactorAuthActiveProviderData");
      sKeys.put(33, "validateRequestData");
      sKeys.put(34, "value");
      sKeys.put(35, "verifyProviderIndex");
      sKeys.put(36, "view");
      sKeys.put(37, "viewModel");
    }

    /**
     * The private constructor stops instantiation; the class is only a holder for the static
     * table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to layout resource ids, the reverse of the switch in getDataBinder. Its keys
   * must be the same strings the switch compares against. If a key is missing, getLayoutId returns
   * 0 for a tag that getDataBinder would accept.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 25 gives a table of 32 slots
     * and a resize threshold of 24. Putting the 25th entry therefore triggers one resize to 64
     * slots during class loading.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag
      // therefore round-trips: getLayoutId followed by getDataBinder lands on the case that
      // accepts that same tag.
      sKeys.put("layout/activity_aadhaar_pay_main_0", R.layout.activity_aadhaar_pay_main);
      sKeys.put("layout/activity_aeps_home_0", R.layout.activity_aeps_home);
      sKeys.put("layout/activity_ekycvalidation_0", R.layout.activity_ekycvalidation);
      sKeys.put("layout/activity_receipt_0", R.layout.activity_receipt);
      sKeys.put("layout/activity_receipt2_0", R.layout.activity_receipt2);
      sKeys.put("layout/activity_scanned_barcode_0", R.layout.activity_scanned_barcode);
      sKeys.put("layout/amount_view_0", R.layout.amount_view);
      sKeys.put("layout/bank_view_0", R.layout.bank_view);
      sKeys.put("layout/device_view_0", R.layout.device_view);
      sKeys.put("layout/faq_view_0", R.layout.faq_view);
      sKeys.put("layout/fragment_aadhaar_pay_complaint_0", R.layout.fragment_aadhaar_pay_complaint);
      sKeys.put("layout/fragment_aadhaar_pay_reort_0", R.layout.fragment_aadhaar_pay_reort);
      sKeys.put("layout/fragment_aadhaar_pay_transact_0", R.layout.fragment_aadhaar_pay_transact);
      sKeys.put("layout/fragment_aadhaar_pay_ui_0", R.layout.fragment_aadhaar_pay_ui);
      sKeys.put("layout/fragment_aeps_transact_0", R.layout.fragment_aeps_transact);
      sKeys.put("layout/fragment_aeps_ui_0", R.layout.fragment_aeps_ui);
      sKeys.put("layout/fragment_complaint_bank_0", R.layout.fragment_complaint_bank);
      sKeys.put("layout/fragment_e_k_y_c_0", R.layout.fragment_e_k_y_c);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_two_f_a_0", R.layout.fragment_two_f_a);
      sKeys.put("layout/provider_view_0", R.layout.provider_view);
      sKeys.put("layout/receipt_view_0", R.layout.receipt_view);
      sKeys.put("layout/report_filter_view_0", R.layout.report_filter_view);
      sKeys.put("layout/report_view_0", R.layout.report_view);
    }

    /**
     * Same holder pattern as InnerBrLookup: it cannot be instantiated, and callers use only sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
