package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of fragment_background_work_tips.
 */
class BackgroundWorkTipsBinding(@JvmField val root: LinearLayout, @JvmField val recyclerView: RecyclerView)
