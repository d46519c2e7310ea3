package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.garvotec.android.commons.backgroundservicesupport.view.BackgroundWorkTipView

/**
 * Lists the tips: each with its title, and either its description and a fix button or, once it is
 * resolved, a check and the success text.
 */
class TipsAdapter(private val activity: Activity, private val tips: List<*>) : RecyclerView.Adapter<BackgroundWorkTipViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundWorkTipViewHolder {
        val view = BackgroundWorkTipView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BackgroundWorkTipViewHolder(view)
    }

    override fun onBindViewHolder(holder: BackgroundWorkTipViewHolder, position: Int) {
        val tip = tips[position] as BackgroundWorkTip
        val view = holder.tipView
        val resolved = tip.isResolved(activity)
        view.title = tip.getTitle(activity)
        view.description = if (resolved) activity.getString(StringResources.bss_library_tip_description_success) else tip.getDescription(activity)
        view.setOk(resolved)
        view.onFixClickedListener = { tip.fix(activity) }
    }

    override fun getItemCount(): Int = tips.size
}
