/*
 * Binding for SideMenuBottomPartItem. The constructor looks up the text1, text2 and icon views in
 * source and assigns them to the target's fields. unbind clears those fields and drops the target,
 * so it can be called only once.
 */
package net.garvotec.android.apps.reborn.activities.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SideMenuBottomPartItem_ViewBinding implements Unbinder {
  private SideMenuBottomPartItem target;

  public SideMenuBottomPartItem_ViewBinding(SideMenuBottomPartItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong view type, naming the
    // field in the message.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mTitleTextView'", TextView.class);
    target.mSummaryTextView = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'mSummaryTextView'", TextView.class);
    target.mIconImageView = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'mIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SideMenuBottomPartItem target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mSummaryTextView = null;
    target.mIconImageView = null;
  }
}
