/*
 * Shows a date picker limited to today or earlier and reports the choice through
 * Utility.NewSelectedDate. The DATE argument picks the mode: absent or 1 sets the start date,
 * resets the end date to today and updates the counter, while 123 sets only the end date and bars
 * days before the constructor's year, month and day.
 */
package misavia.com.api_associates_lib.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import java.util.Calendar
import java.util.Locale

class DatePicker(
    private var year: Int,
    private var month: Int,
    private var day: Int,
    private var newSelectedDate: Utility.NewSelectedDate
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var chosenDate: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // These locals shadow the constructor fields, so the dialog always opens on today.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        arguments?.let {
            chosenDate = it.getInt("DATE", 1)
        }
        val dialog = activity?.let { DatePickerDialog(it, this, year, month, day) }
        val datePicker = dialog?.datePicker
        datePicker?.maxDate = System.currentTimeMillis() + 1000

        if (chosenDate == null || chosenDate == 1) {
        } else if (chosenDate != null && chosenDate == 123) {
            val userDateInput = Calendar.getInstance()
            // The constructor month is 1-based, so it is shifted to Calendar's 0-based month;
            // subtracting a second keeps that day itself selectable.
            userDateInput.set(this.year, this.month - 1, this.day)
            dialog?.datePicker?.minDate = userDateInput.timeInMillis - 1000
        }
        // Throws if the fragment has no activity.
        return dialog!!
    }

    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, day: Int) {
        if (chosenDate == null || chosenDate == 1) {
            // The picker's month is 0-based, so month index 2 and day 5 become 03 and 05, and
            // Utility.dateFormat receives year-03-05.
            val monthInt = month + 1
            val monthText = String.format(Locale.US, "%02d", monthInt)
            val dayText = String.format(Locale.US, "%02d", day)

            newSelectedDate.updateStartDate(Utility.dateFormat("$year-$monthText-$dayText"))
            val calendar = Calendar.getInstance()
            val todayYear = calendar.get(Calendar.YEAR)
            val todayMonth = calendar.get(Calendar.MONTH)
            val todayDay = calendar.get(Calendar.DAY_OF_MONTH)
            val todayMonthText = String.format(Utility.locale, "%02d", todayMonth + 1)
            val todayDayText = String.format(Utility.locale, "%02d", todayDay)
            newSelectedDate.updateEndDate(Utility.dateFormat("$todayYear-$todayMonthText-$todayDayText"))
            newSelectedDate.updateCounter(year, monthInt, day)
        } else if (chosenDate != null && chosenDate == 123) {
            val monthText = String.format(Utility.locale, "%02d", month + 1)
            val dayText = String.format(Utility.locale, "%02d", day)
            newSelectedDate.updateEndDate(Utility.dateFormat("$year-$monthText-$dayText"))
        }
    }
}
