/*
 * Wraps a BackgroundWorkTipView as a RecyclerView row holder and keeps the same view in tipView,
 * so binding code can reach it without casting itemView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import net.garvotec.android.commons.backgroundservicesupport.view.BackgroundWorkTipView;

public final class BackgroundWorkTipViewHolder extends RecyclerView.ViewHolder {
    public final BackgroundWorkTipView tipView;

    public BackgroundWorkTipViewHolder(BackgroundWorkTipView v) {
        super(v);
        tipView = v;
    }
}
