/*
 * Turns each ApplicationExitInfo of the given list into one RecyclerView row, in the list's own
 * order and count. Each row is a stock single-line list item whose one TextView holds up to three
 * lines. Binding reads the entry at the row's position, formats its timestamp with the device's
 * date and time formats, and maps its reason code to a label through reasonName.
 */
package unnamed

import android.app.ApplicationExitInfo
import android.os.Build
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

/**
 * Lists the app's past exits (ExitReasonsActivity): when, why, and the system's description.
 */
@RequiresApi(Build.VERSION_CODES.R)
class ExitInfoAdapter(private val exitInfos: List<ApplicationExitInfo>) : RecyclerView.Adapter<ExitInfoAdapter.Holder>() {

    /**
     * The holder keeps the row's root view as its TextView. This works because
     * simple_list_item_1's root is a TextView.
     */
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself. The cast fails
         * if the layout's root is not a TextView.
         */
        return Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = exitInfos[position]
        val context = holder.text.context
        val time = Date(info.timestamp)
        // The text reads "date time", a newline, then the reason label. A third line follows only
        // when a description exists, so a null description leaves two lines with no trailing
        // newline.
        holder.text.text = DateFormat.getDateFormat(context).format(time) + " " + DateFormat.getTimeFormat(context).format(time) +
            "\n" + reasonName(info.reason) + (info.description?.let { "\n" + it } ?: "")
    }

    override fun getItemCount(): Int = exitInfos.size

    companion object {
        @JvmStatic
        fun reasonName(reason: Int): String = when (reason) {
            ApplicationExitInfo.REASON_EXIT_SELF -> "Exited by itself"
            ApplicationExitInfo.REASON_SIGNALED -> "Killed by a signal"
            ApplicationExitInfo.REASON_LOW_MEMORY -> "Low memory"
            ApplicationExitInfo.REASON_CRASH -> "Crash"
            ApplicationExitInfo.REASON_CRASH_NATIVE -> "Native crash"
            ApplicationExitInfo.REASON_ANR -> "Not responding"
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "Initialization failure"
            ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "Permission change"
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "Excessive resource usage"
            ApplicationExitInfo.REASON_USER_REQUESTED -> "Stopped by the user"
            ApplicationExitInfo.REASON_USER_STOPPED -> "User stopped"
            ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "A dependency died"
            ApplicationExitInfo.REASON_OTHER -> "Other"
            else -> "Unknown ($reason)"
        }
    }
}
