/*
 * A compound LinearLayout that inflates action_bar_view into itself and offers setters to set its
 * icon and text and to show or hide its text and two dividers. The attribute constructor scans the
 * raw AttributeSet by attribute name after inflating, because every setter looks up child views.
 * The first flag is kept so setPhoneMode can restore the leading divider when leaving phone mode.
 * A touch down tints the background and starts a TouchHighlightTask.
 */
package net.garvotec.android.commons.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;
import unnamed.TouchHighlightTask;

public class ActionBarView extends LinearLayout implements View.OnTouchListener {

  private boolean first;
  private Drawable iconDrawable = null;

  public ActionBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation must come before readAttributes, because the setters it calls use findViewById on
    // the inflated children.
    inflateLayout();
    readAttributes(attrs);
    setOnTouchListener(this);
  }

  public ActionBarView(Context context) {
    super(context);
    inflateLayout();
    setOnTouchListener(this);
  }

  private void readAttributes(AttributeSet attrs) {
    for (int i = 0; i < attrs.getAttributeCount(); i++) {
      final String attributeName = attrs.getAttributeName(i);
      if (attributeName.equals("src")) {
        // src is read as a resource id with 0 as the default, so it must reference a drawable
        // resource.
        setIconResourceId(attrs.getAttributeResourceValue(i, 0));
      }
      if (attributeName.equals("text")) {
        // text is also read as a resource id, so it must reference a string resource; a literal
        // string yields the default 0, which getString cannot resolve.
        setText(getResources().getString(attrs.getAttributeResourceValue(i, 0)));
      }
      if (attributeName.equals("first")) {
        setFirst(attrs.getAttributeBooleanValue(i, false));
      }
      if (attributeName.equals("dividerAfter")) {
        setDividerAfter(attrs.getAttributeBooleanValue(i, false));
      }

      if (attributeName.equals("hideText")) {
        setHideText(attrs.getAttributeBooleanValue(i, false));
      }
    }

  }

  private void setHideText(boolean hideText) {
    final View textView = findViewById(R.id.action_bar_view_text);
    textView.setVisibility(hideText ? View.GONE : View.VISIBLE);
  }

  private void inflateLayout() {
    LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    l.inflate(R.layout.action_bar_view, this);
  }

  public void setFirst(boolean first) {
    final View viewById = findViewById(R.id.action_bar_view_divider);
    // A first item gets no leading divider: true hides it and false shows it.
    final int visibility = first ? View.GONE : View.VISIBLE;
    viewById.setVisibility(visibility);
    // Stored so setPhoneMode can put the leading divider back in the right state later.
    this.first = first;
  }

  public void setDividerAfter(boolean dividerAfter) {
    final View viewById = findViewById(R.id.action_bar_view_divider_after);
    viewById.setVisibility(dividerAfter ? View.VISIBLE : View.GONE);
  }

  public void setIconResourceId(int iconResourceId) {
    final ImageView viewById = (ImageView) findViewById(R.id.action_bar_view_icon);
    viewById.setImageResource(iconResourceId);
  }

  public void setText(CharSequence text) {
    ((TextView) findViewById(R.id.action_bar_view_text)).setText(text);
  }

  /**
   * Phone mode hides the text and the leading divider. Leaving it shows the text again and brings
   * the divider back only when first is false; with first true the divider stays GONE.
   */
  public void setPhoneMode(boolean isPhoneMode) {
    final TextView viewById = (TextView) findViewById(R.id.action_bar_view_text);
    final View dividerBefore = findViewById(R.id.action_bar_view_divider);
    if (isPhoneMode) {
      viewById.setVisibility(View.GONE);
      dividerBefore.setVisibility(View.GONE);
    } else {
      viewById.setVisibility(View.VISIBLE);
      dividerBefore.setVisibility(first ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public synchronized boolean onTouch(View v, MotionEvent event) {
    if(event.getAction() == MotionEvent.ACTION_DOWN) {
      // In ARGB, 0x20ffffff is white at an alpha of 0x20 out of 0xff, a faint highlight.
      setBackgroundColor(0x20ffffff);
      new TouchHighlightTask(this).execute();
    }
    // Returning false leaves the event unconsumed, so normal click handling still runs after the
    // highlight.
    return false;
  }
}
