/*
 * Binds a PercentEditText to its edit field and text view by resource id inside the source view,
 * and releases both references when unbound.
 */
package net.garvotec.android.apps.reborn.components;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garvotec.android.reborn.beta.R;

public class PercentEditText_ViewBinding implements Unbinder {
  public PercentEditText target;

  public PercentEditText_ViewBinding(PercentEditText target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.percent_edit_text, "field 'mEditText'", EditText.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.percent_text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PercentEditText target = this.target;
    // A null target means the bindings were already released, so a repeat unbind throws rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mTextView = null;
  }
}
