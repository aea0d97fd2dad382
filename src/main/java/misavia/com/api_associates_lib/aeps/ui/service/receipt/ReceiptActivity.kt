/*
 * Shows a transaction receipt screen. Callers store the receipt data, the response and the table
 * settings in the companion through setData before launch. onCreate copies these, plus several
 * intent extras, into ReceiptViewModel. It then plays a status animation and, when the response
 * carries mini statement rows, fills a TableLayout with them. The view model's progress and error
 * LiveData drive a progress dialog and error dialogs or toasts for the rest of the activity's
 * life.
 */
package misavia.com.api_associates_lib.aeps.ui.service.receipt

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import kotlinx.coroutines.delay

import org.json.JSONObject

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.ReceiptData
import misavia.com.api_associates_lib.aeps.data.Response
import misavia.com.api_associates_lib.databinding.ActivityReceiptBinding
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.network.CommonValidation
import misavia.com.api_associates_lib.utils.network.DeviceMaster

class ReceiptActivity : BaseActivity() {

    private lateinit var viewModel: ReceiptViewModel
    private lateinit var miniStatementTable: TableLayout

    companion object {
        /**
         * Static state shared by every instance. Reading these before setData has run throws
         * UninitializedPropertyAccessException, and onCreate reads them first thing.
         */
        lateinit var receiptData: ReceiptData
        lateinit var response: Response
        var miniStateTableHeader: Any? = null
        var isHeaderAvailable: Boolean = false
        var hasMultipleColumns: Boolean = false
        var isFromWithdraw: Boolean = false

        /**
         * Each call overwrites all five fields. A receipt opened later sees only the most recent
         * values.
         */
        fun setData(receiptData: ReceiptData, response: Response, miniStateTableHeader: Any?, isHeaderAvailable: Boolean, hasMultipleColumns: Boolean) {
            this.receiptData = receiptData
            this.response = response
            this.miniStateTableHeader = miniStateTableHeader
            this.isHeaderAvailable = isHeaderAvailable
            this.hasMultipleColumns = hasMultipleColumns
        }
    }

    private fun getMiniStatementTable() {
        if (isHeaderAvailable) {
            getTableIfHeaderIsAvailable()
        }
        getTableIfHeaderNotAvailableSingle()
    }

    /**
     * Header map values become the column titles, and its keys pick the cells from each row map,
     * so columns follow the header map's iteration order. Example: header
     * {"dt":"Date","amt":"Amount"} with row {"amt":50,"dt":"01"} gives cells "01" and "50". A key
     * missing from a row shows the text "null".
     */
    private fun getTableIfHeaderIsAvailable() {
        // Unchecked cast: a non-map header throws ClassCastException, which reaches the try in
        // onCreate and is shown in an error dialog.
        val miniStateTableHeader = miniStateTableHeader as Map<String, Any?>
        // creating Table Header row
        val tableRow = TableRow(this)
        tableRow.layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        miniStateTableHeader.values.forEach { title ->
            tableRow.addView(getTableTextView(title.toString()))
        }
        miniStatementTable.addView(tableRow)

        // Every element must be a Map, otherwise the cast on the next lines throws.
        val miniStatementData = response.miniStatementData as ArrayList<Any?>
        miniStatementData.forEach { miniStatementDataValue ->
            val miniStatementDataValues = miniStatementDataValue as Map<String, Any?>
            // Creating Table row
            val tableRow = TableRow(this)
            tableRow.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
            )
            miniStateTableHeader.keys.forEach { key ->
                tableRow.addView(getTableTextView(miniStatementDataValues[key].toString()))
            }
            miniStatementTable.addView(tableRow)
        }
    }

    /**
     * Writes four fixed headings, then one row per inner list with one cell per element in list
     * order, so a list longer than four adds extra columns.
     */
    private fun getTableIfHeaderNotAvailableMultiple() {
        val tableRow = TableRow(this)
        tableRow.layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        tableRow.addView(getTableTextView(getString(R.string.date_mini)))
        tableRow.addView(getTableTextView(getString(R.string.type)))
        tableRow.addView(getTableTextView(getString(R.string.amount)))
        tableRow.addView(getTableTextView(getString(R.string.narration)))
        miniStatementTable.addView(tableRow)

        val miniStatementData = response.miniStatementData as ArrayList<ArrayList<*>>
        miniStatementData.forEach { miniStatementDataList ->
            val tableRow = TableRow(this)
            tableRow.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
            )
            miniStatementDataList.forEach {
                tableRow.addView(getTableTextView(it.toString()))
            }
            miniStatementTable.addView(tableRow)
        }
    }

    /**
     * Each inner list becomes one row of cells in order. Any exception stops the loop silently,
     * and rows already added stay in the table.
     */
    private fun getTableIfHeaderNotAvailableSingle() {
        try {
            val miniStatementData = response.miniStatementData as ArrayList<ArrayList<Any?>>
            miniStatementData.forEach { miniStatementDataList ->
                // Creating Table row
                val tableRow = TableRow(this)
                tableRow.layoutParams = TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT
                )
                miniStatementDataList.forEach {
                    tableRow.addView(getTableTextView(it.toString()))
                }
                miniStatementTable.addView(tableRow)
            }
        } catch (e: Exception) {
        }
    }

    // Custom function to create a table Textview
    private fun getTableTextView(text: String): View {
        val textView = TextView(this)
        // These padding values are pixels, not dp, so the spacing looks different across screen
        // densities.
        textView.setPadding(0, 7, 0, 7)
        textView.gravity = Gravity.CENTER
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(this, R.color.black))
        return textView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Assigned before the binding is created so that the apply block can hand this same
        // instance to the layout.
        viewModel = ViewModelProvider(this)[ReceiptViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActivityReceiptBinding>(this, R.layout.activity_receipt).apply {
            viewModel = this@ReceiptActivity.viewModel
        }
        // Sits outside any try, so a missing setData call crashes here.
        viewModel.receiptData = receiptData
        viewModel.response = response
        // Each !! throws on a missing extra. The first missing one skips the later assignments,
        // shows the exception text, and lets onCreate carry on.
        try {
            viewModel.headerKey = intent?.getStringExtra("headerKey")!!
            viewModel.strContentSecretKey = intent?.getStringExtra("strContentSecretKey")!!
            viewModel.merchantCode = intent?.getStringExtra("merchantCode")!!
            viewModel.merchantKey = intent?.getStringExtra("merchantKey")!!
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.showMessageDialogue(this, e.toString(), "Error")
        }
        // On success, Glide shows the confetti drawable first, and after 3000 ms on the main
        // coroutine the success tick animation replaces it.
        if (response.txnStatus.equals("SUCCESS", ignoreCase = true)) {
            Glide
                .with(this)
                .load(R.drawable.confetti_full_screen)
                .into(binding.lvTxnStatus)
            Coroutines.main {
                delay(3000)
                if (response.txnStatus.equals("SUCCESS", ignoreCase = true)) {
                    binding.lvTxnStatus.setAnimation("5449-success-tick.json")
                } else {
                    binding.lvTxnStatus.setAnimation("33273-failure.json")
                }
            }
        } else {
            // In this branch the status is not SUCCESS, so the failure animation is chosen.
            if(response.txnStatus.equals("SUCCESS", ignoreCase = true)) {
                binding.lvTxnStatus.setAnimation("5449-success-tick.json")
            } else {
                binding.lvTxnStatus.setAnimation("33273-failure.json")
            }
        }
        // Must be assigned before getMiniStatementTable, which writes into this lateinit field.
        miniStatementTable = binding.miniStatementTable
        try {
            // The table is built only for a non-empty ArrayList, so null, an empty list or any
            // other type leaves it empty.
            if (response.miniStatementData != null && response.miniStatementData is ArrayList<*> && (response.miniStatementData as ArrayList<*>).size > 0) {
                getMiniStatementTable()
            }
            // Observers are tied to this activity's lifecycle, so they stop receiving updates once
            // it is destroyed.
            viewModel.progressStatusObserver.observe(this) { inProgress ->
                if (inProgress) progressDialog.show()
                else progressDialog.dismiss()
            }
            // The message must be a JSON string with "error" and "isAlert" keys. The callback runs
            // later, outside this try, so a JSONException from a missing key is not caught here.
            viewModel.errorMessageObserver.observe(this) { errorMessage ->
                val errorMsg = JSONObject(errorMessage)
                val error = errorMsg.getString("error")
                if (errorMsg.getBoolean("isAlert")) {
                    Utility.showMessageDialogue(this, error, "Error")
                } else {
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                }
            }
            // A missing extra throws at its !! and skips every assignment after it. The observers
            // above are already registered at that point.
            viewModel.url = intent.getStringExtra("url")!!
            viewModel.shareReceiptUrl = intent.getStringExtra("shareReceiptUrl")!!
            viewModel.agentId = intent.getStringExtra("agentId")!!
            viewModel.encHeader = intent.getStringExtra("enc_header")!!
            viewModel.encParameters = intent.getStringExtra("enc_parameters")!!
            // A null aepsMode in the response throws here as well.
            viewModel.mode = response.aepsMode!!

            viewModel.transactionId = intent.getStringExtra("pwcashout_transno")!!
            viewModel.isFromTxn = intent.getBooleanExtra("isFromTxn", false)
            // The two-factor fields and the serialized objects are only needed when isFromTxn is
            // true. Otherwise they keep whatever the view model holds.
            if (intent.getBooleanExtra("isFromTxn", false)) {
                viewModel.twoFABtnLabel = intent?.getStringExtra("twoFABtnLabel")!!
                viewModel.isTwoFARequired = intent?.getBooleanExtra("isTwoFARequired", false)!!
                viewModel.providerId = intent?.getStringExtra("providerId")!!
                // An absent extra casts null to a non-null type and throws, ending up in the catch
                // below.
                viewModel.commonValidation = intent?.getSerializableExtra("commonValidation")
                    as CommonValidation
                viewModel.deviceMaster = intent?.getSerializableExtra("deviceMaster")
                    as DeviceMaster
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.showMessageDialogue(this, e.toString(), "Error")
        }
    }
}
