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
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import misavia.com.api_associates_lib.utils.Utility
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
}
