package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptActivity
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiFragment
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiFragment
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.twofa.ui.TwoFAFragment
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rdservice.RdServiceStandIn
import server.AepsServer

/**
 * Does the host app's part, and no more: starts the stand-in server, builds the seven extras with
 * Utility for an agent of stubs/server/server-data.json, opens a home screen, answers RD-service
 * capture intents through the device stand-in, and reads back what the screen shows.
 */
object Host {
    /** The RD-service apps whose presence the library checks before a capture. */
    private val rdServices = listOf(
        "com.scl.rdservice", "com.acpl.registersdk", "com.mantra.rdservice", "com.secugen.rdservice",
        "com.precision.pb510.rdservice", "com.evolute.rdservice", "com.mantra.mfs110.rdservice",
        "com.idemia.l1rdservice", "com.acpl.registersdk_l1", "in.co.precisionit.innaitaadhaar",
        "com.tatvik.bio.tmf20", "com.evolute.A600.rdservice", "com.mantra.mis100v2.rdservice"
    )

    fun startServer(): AepsServer = AepsServer().start(0).also { System.setProperty("aeps.baseUrl", it.url()) }

    fun agent(agentId: String): JsonObject =
        JsonParser.parseString(File("stubs/server/server-data.json").readText()).asJsonObject
            .getAsJsonArray("agents").map { it.asJsonObject }.first { it["agentId"].asString == agentId }

    /** The intent a host builds: header and body encrypted with Utility, which also sets the reply key. */
    fun intent(screen: Class<out Activity>, agentId: String): Intent {
        val a = agent(agentId)
        fun s(name: String) = a[name].asString
        val header = JSONObject().put("merchantId", s("merchantCode"))
            .put("Timestamp", Utility.getCurrentTimeStamp()).put("merchantKey", s("merchantKey"))
        val body = JSONObject().put("agentId", agentId).put("merchantCode", s("merchantCode"))
        return Intent(RuntimeEnvironment.getApplication(), screen)
            .putExtra("header", Utility.getInstance().encryptHeader(header.toString(), s("headerKey")))
            .putExtra("body", Utility.getInstance().encryptBody(body.toString(), s("strContentSecretKey")))
            .putExtra("strContentSecretKey", s("strContentSecretKey"))
            .putExtra("agentId", agentId)
            .putExtra("merchantCode", s("merchantCode"))
            .putExtra("merchantKey", s("merchantKey"))
            .putExtra("headerKey", s("headerKey"))
    }

    /** Opens a home screen as the host would, with location granted and the RD-service apps installed. */
    fun <T : Activity> open(screen: Class<T>, agentId: String): ActivityController<T> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val launcher = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        rdServices.forEach { pkg ->
            pm.addResolveInfoForIntent(launcher, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = pkg; processName = pkg; name = "$pkg.Main" }
            })
        }
        return Robolectric.buildActivity(screen, intent(screen, agentId)).setup()
    }

    /** Lets posted work and server replies arrive until [done] holds, or the time runs out. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Answers the capture (or device-info) intent the activity sent to an RD-service app, if any. */
    fun answerCapture(activity: Activity, mode: RdServiceStandIn.Mode = RdServiceStandIn.Mode.OK): Boolean {
        val sent = shadowOf(activity).nextStartedActivityForResult ?: return false
        val result = RdServiceStandIn.answer(sent.intent, mode)
        shadowOf(activity).receiveResult(sent.intent, result.resultCode, result.resultData)
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /** What a person sees: the screen's tabs and texts, the open dialogs and the last toast. */
    fun screen(activity: Activity): String {
        val out = StringBuilder()
        describe(activity.window.decorView, out)
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach {
            out.append("[dialog]\n")
            describe(it.window!!.decorView, out)
        }
        ShadowToast.getTextOfLatestToast()?.let { out.append("[toast] ").append(it).append('\n') }
        return out.toString()
    }

    /** Every fragment of the activity, nested ones included. */
    fun fragments(a: FragmentActivity): List<Fragment> = nested(a.supportFragmentManager.fragments)

    private fun nested(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + if (it.isAdded) nested(it.childFragmentManager.fragments) else emptyList() }

    /** The 2FA sheet that is showing, if any. */
    fun twoFA(a: FragmentActivity): TwoFAFragment? =
        a.supportFragmentManager.fragments.filterIsInstance<TwoFAFragment>().lastOrNull { it.dialog?.isShowing == true }

    /** The transaction form on screen: the AEPS form of [tabType], or the Aadhaar Pay form when it is null. */
    fun form(a: FragmentActivity, tabType: String? = null): Fragment {
        var found: Fragment? = null
        assertTrue("form ${tabType ?: "Aadhaar Pay"}\n" + screen(a), waitFor {
            found = fragments(a).firstOrNull {
                it.view?.isShown == true && if (tabType == null) it is AadhaarPayUiFragment
                else it is AepsUiFragment && it.arguments?.getString("tabType") == tabType
            }
            found != null
        })
        return found!!
    }

    /** Fills the Aadhaar Pay form as a person would, picking the bank in the spinner's search dialog. */
    fun fill(form: Fragment, mobile: String, aadhaar: String, bank: String, amount: String) {
        val v = form.requireView()
        v.findViewById<EditText>(R.id.etMobileNo).setText(mobile)
        v.findViewById<EditText>(R.id.etAadhaarNo).setText(aadhaar)
        pick(v.findViewById(R.id.spinnerBank), bank)
        v.findViewById<EditText>(R.id.etAmount).setText(amount)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a bank spinner and picks [bank] in its search dialog, as a person taps it. */
    fun pick(spinner: SearchableSpinner, bank: String) {
        spinner.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = views(dialog.window!!.decorView, ListView::class.java).first()
        shadowOf(list).performItemClick((0 until list.adapter.count).first { list.adapter.getItem(it) == bank })
        waitFor { !dialog.isShowing }
    }

    /** Fills and submits the Aadhaar Pay form, answers the capture, and gives the receipt intent the library sent. */
    fun pay(home: Activity, form: Fragment, mobile: String, aadhaar: String, bank: String, amount: String): Intent {
        fill(form, mobile, aadhaar, bank, amount)
        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(screen(home), waitFor { shadowOf(home).peekNextStartedActivityForResult() != null })
        assertTrue(answerCapture(home))
        assertTrue(screen(home), waitFor {
            shadowOf(home).peekNextStartedActivityForResult()?.intent?.component?.className == AadhaarPayReceiptActivity::class.java.name
        })
        return shadowOf(home).nextStartedActivityForResult.intent
    }

    /** Every view of [type] in the tree under [root], the root included, in layout order. */
    fun <T> views(root: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(root) }?.cast(root)) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type) } else emptyList()

    private fun describe(view: View, out: StringBuilder) {
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
        when (view) {
            is TabLayout -> out.append("tabs: ")
                .append((0 until view.tabCount).joinToString(" | ") { view.getTabAt(it)?.text ?: "" }).append('\n')
            is EditText -> out.append("field ").append(view.hint ?: "").append(": ").append(view.text).append('\n')
            is TextView -> if (view.text.isNotBlank()) out.append(view.text.toString().trim()).append('\n')
        }
        if (view is ViewGroup && view !is TabLayout) (0 until view.childCount).forEach { describe(view.getChildAt(it), out) }
    }

    /** The "Error" message dialog that is showing, if any. */
    fun errorDialog(): Dialog? = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
        .lastOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Error" }

    /** The text of the last message dialog that is showing, or "" when none is. */
    fun message(): String = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
        .mapNotNull { it.findViewById<TextView>(R.id.tvDes)?.text?.toString() }.lastOrNull().orEmpty()

    /** Whether a progress dialog is showing. */
    fun busy(): Boolean = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
        .any { views(it.window!!.decorView, android.widget.ProgressBar::class.java).isNotEmpty() }
}
