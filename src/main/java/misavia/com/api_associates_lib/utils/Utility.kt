/*
 * Collects the library's shared helpers: password-based AES256 encryption and decryption of
 * strings through OpenSSL, a network check, date formatting, and builders for progress, message,
 * permission and confirm dialogs. Encryption output is read back from a stream into a UTF-8 string
 * by one private reader, and any failure turns into an empty string. encryptBody and encryptHeader
 * remember the key they were given, the body key in a companion field that other code can read and
 * replace. Most callers reach the class through the lazily created singleton; the dialog and date
 * helpers are static.
 */
package misavia.com.api_associates_lib.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.apache.commons.ssl.OpenSSL

import misavia.com.api_associates_lib.R

class Utility {
    private var headerKey:String ?=null
    /**
     * Reads the whole stream one byte at a time into memory and decodes it once at the end, so a
     * multi-byte UTF-8 character is never split. An empty stream gives "", the same result as a
     * read error.
     */
    private fun getStringFromInputStream(inputStream: InputStream): String {
        val bufferedStream = BufferedInputStream(inputStream)
        val outputStream = ByteArrayOutputStream()
        return try {
            var value = bufferedStream.read()
            while (value != -1) {
                outputStream.write(value)
                value = bufferedStream.read()
            }
            outputStream.toString("UTF-8")
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Takes the UTF-8 bytes of encryptedString as the cipher input, so it expects the same textual
     * form that encrypt produces for the same key. Any failure returns "", so callers cannot tell
     * a failed decryption from an empty plaintext.
     */
    fun decrypt(
        encryptedString: String,
        key: String
    ): String {
        return try {
            val byteArray: ByteArray = encryptedString.toByteArray(charset = Charsets.UTF_8)
            val pt = ByteArrayInputStream(byteArray)
            val keyString = key.toCharArray()
            val inputStream = OpenSSL.decrypt("AES256", keyString, pt)
            getStringFromInputStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The plain text is turned into bytes with the platform default charset, and the result is
     * read back as UTF-8 text. Any exception is printed and gives "".
     */
    fun encrypt(
        plainText: String,
        key: String
    ): String {
        return try {
            val bytes = plainText.toByteArray()
            val pt = ByteArrayInputStream(bytes)
            val inputKey = key.toCharArray()
            val encrypted: InputStream =
                OpenSSL.encrypt("AES256", inputKey, pt)
            getStringFromInputStream(encrypted)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Stores the key in the companion bodyKey before encrypting, so it replaces any value set
     * through setBodyKey. A null json throws at the !! before encrypt's own try block can catch
     * anything.
     */
    fun encryptBody(json: String?, key: String): String {
        bodyKey=key
        return encrypt(json!!,key)
    }

    /**
     * Keeps the key on this instance only; the call itself works the same way as encryptBody.
     */
    fun encryptHeader(json: String?, key: String): String {
        headerKey=key
        return encrypt(json!!,key)
    }

    /**
     * The match ignores case, so "aeps" also gets alert_icon; every other value, including an
     * empty string, gets aadhaar_pay.
     */
    fun getServiceIcon(service: String): Int {
        return if (service.equals("AEPS", ignoreCase = true)) {
            R.drawable.alert_icon
        } else {
            R.drawable.aadhaar_pay
        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 on it checks the transports of the active network: only cellular, Wi-Fi or
        // Ethernet count, so a network with none of these gives false. Older devices fall back to
        // the NetworkInfo "connected or connecting" state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)!!
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    interface NewSelectedDate {
        fun updateStartDate(start: String?)
        fun updateEndDate(end: String?)
        fun updateCounter(counter: Int, startIndex: Int, endIndex: Int)
    }

    companion object {
        /**
         * Created on the first getInstance call and then reused for the rest of the process.
         */
        private var utility:Utility ?=null

        /**
         * Shared by every Utility instance; encryptBody writes it, and the setter and getter below
         * read and write this same field.
         */
        @JvmField var bodyKey:String ?=null

        /**
         * A fixed locale keeps the date patterns below producing ASCII digits whatever the device
         * language is.
         */
        @JvmField val locale:Locale = Locale.US

        fun setBodyKey(bodyKey: String?) {
            Companion.bodyKey = bodyKey
        }

        fun getBodyKey():String ?{
            return bodyKey
        }
        /**
         * Delegates to getInstance; the JvmName gives Java callers a plain instance() accessor.
         */
        val instance: Utility @JvmName("instance") get() = getInstance()
        fun getInstance():Utility{
            if(utility==null){
                utility= Utility()
            }
            return utility!!
        }


        fun getLocale():Locale{
            return locale
        }


        /**
         * Returns the dialog without showing it, so the caller owns show and dismiss. It cannot be
         * cancelled, and the transparent window lets only the inflated layout show.
         */
        fun progressDialog(context: Context): Dialog {
            val dialog=Dialog(context)
            val view=LayoutInflater.from(context).inflate(R.layout.progress_bar_view, null)
            dialog.setContentView(view)
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }

        fun launchUrl(url:String,context: Context){
            // "NA" is the only value treated as no link and gets a toast instead; any other string
            // is parsed and handed to an ACTION_VIEW intent.
            if (url!="NA") {
                val browserIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse(url))
                context.startActivity(browserIntent)
            }else{
                Toast.makeText(context,context.getString(R.string.invalid_url), Toast.LENGTH_LONG).show()
            }
        }

        /**
         * The dialog cannot be cancelled, so the OK button is the only way out; func runs after
         * the dismiss.
         */
        fun showCommonMessageDialogue(context: Context?, message:String ?,title:String?,func:Runnable){
            AlertDialog.Builder(context!!).setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok)){ dialog, _ ->
                    dialog.dismiss()
                    func.run()
                }.show()
        }

        /**
         * Both buttons dismiss first and then run their own Runnable. iconRes is applied as the
         * icon view's background, not its image.
         */
        fun customPopUpWithSubTitle(context: Context?, title:String, subTitle:String, description:String, okButton:String, cancelButton:String, onCancelPressed:Runnable, onPressed:Runnable, iconRes:Int){
            val dialog=Dialog(context!!, R.style.CustomDialog)
            dialog.setContentView(R.layout.custom_pop_up_with_subtitle_layout)
            dialog.setCancelable(false)
            val ivIcon=dialog.findViewById<ImageView>(R.id.ivIcon)
            val tvTitle=dialog.findViewById<TextView>(R.id.tvTitle)
            val tvSubTitle=dialog.findViewById<TextView>(R.id.tvSubTitle)
            val tvDes=dialog.findViewById<TextView>(R.id.tvDes)
            val tvOk=dialog.findViewById<TextView>(R.id.tvOk)
            val tvCancel=dialog.findViewById<TextView>(R.id.tvCancel)
            ivIcon.setBackgroundResource(iconRes)
            tvTitle.text=title
            tvSubTitle.text=subTitle
            tvDes.text=description
            tvOk.text=okButton
            tvCancel.text=cancelButton

            tvCancel.setOnClickListener{
                dialog.dismiss()
                onCancelPressed.run()
            }

            tvOk.setOnClickListener{
                dialog.dismiss()
                onPressed.run()
            }
            dialog.show()
        }

        /**
         * Unlike the other dialog helpers, this one stays cancelable, and OK only dismisses it
         * without a callback.
         */
        fun showMessageDialogue(context: Context?, message:String ?,title:String?){

            val dialog=Dialog(context!!, R.style.CustomDialog)
            dialog.setContentView(R.layout.message_dialog_layout)
            val tvTitle=dialog.findViewById<TextView>(R.id.tvTitle)
            val tvDes=dialog.findViewById<TextView>(R.id.tvDes)
            val tvOk=dialog.findViewById<TextView>(R.id.tvOk)
            tvTitle.text=title
            tvDes.text=message

            tvOk.setOnClickListener{
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Not cancelable, so the user must choose: the OK view runs setting and the cancel view
         * runs cancel, each after dismissing.
         */
        fun showPermissionDeniedDialogue(context: Context?, message:String ?, setting:Runnable, cancel:Runnable){
            val dialog=Dialog(context!!, R.style.CustomDialog)
            dialog.setContentView(R.layout.permission_denied_layout)
            dialog.setCancelable(false)
            val tvDes=dialog.findViewById<TextView>(R.id.tvDes)
            val tvOk=dialog.findViewById<TextView>(R.id.tvOk)
            val tvCancel=dialog.findViewById<TextView>(R.id.tvCancel)
            tvDes.text=message

            tvOk.setOnClickListener{
                dialog.dismiss()
                setting.run()
            }

            tvCancel.setOnClickListener{
                dialog.dismiss()
                cancel.run()
            }

            dialog.show()
        }

        /**
         * Parses and re-formats with the same pattern, which pads single-digit month and day
         * values with zeros. A string that cannot be parsed gives "".
         */
        fun dateFormat(date:String):String ?{
            return try {
                val format = SimpleDateFormat("yyyy-MM-dd", locale)
                val parsed: Date = format.parse(date)!!
                 format.format(parsed)
            }catch(e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Uses the device's default time zone. Any exception is swallowed and gives "".
         */
        fun getCurrentTimeStamp(): String? {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                val date = dateFormat.format(Calendar.getInstance().time)
                Log.d("Connection", "Formated Current Date: "+date)
                // strips leading and trailing control characters and spaces
                return date.trim { it <= ' ' }
            } catch (e: Exception) {
            }
            return ""
        }

    }
}
