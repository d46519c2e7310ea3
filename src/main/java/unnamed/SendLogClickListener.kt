package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import net.garvotec.android.commons.appbase.activity.sendlog.SendLogActivity

/**
 * The buttons of SendLogActivity. [kind] 0 sends the app's log: a ForcedLogException goes to the
 * error reporter, which carries the log with it. 1 shares this installation's id, by which the
 * sent log is found.
 */
class SendLogClickListener(private val activity: SendLogActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                ErrorReporter.error(SendLogActivity.ForcedLogException(), "Log sent by the user, id " + activity.describe())
                Toast.makeText(activity, StringResources.activity_send_log_success_message, Toast.LENGTH_LONG).show()
            }
            else -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, activity.describe())
                activity.startActivity(Intent.createChooser(intent, activity.getString(StringResources.activity_send_log_title)))
            }
        }
    }
}
