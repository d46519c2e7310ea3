/*
 * Looks up the two labels and the value field of an EveryNSecondsView by resource id inside the
 * source view and stores them on the target; unbind later nulls those fields and drops the target.
 */
package net.garvotec.android.apps.reborn.components;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garvotec.android.reborn.beta.R;

public class EveryNSecondsView_ViewBinding implements Unbinder {
  public EveryNSecondsView target;

  public EveryNSecondsView_ViewBinding(EveryNSecondsView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup fail, and the quoted field name
    // goes into that error.
    target.mEvery = Utils.findRequiredViewAsType(source, R.id.every_n_seconds_tv_every, "field 'mEvery'", TextView.class);
    target.mSeconds = Utils.findRequiredViewAsType(source, R.id.every_n_seconds_tv_seconds, "field 'mSeconds'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.every_n_seconds_et_value, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    EveryNSecondsView target = this.target;
    // Because target is cleared just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEvery = null;
    target.mSeconds = null;
    target.mEditText = null;
  }
}
