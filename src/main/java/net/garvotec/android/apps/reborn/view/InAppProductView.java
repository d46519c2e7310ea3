/*
 * A LinearLayout that inflates a layout containing title, description, price and owned-badge text
 * views into itself. It fills those views from XML attributes during construction and keeps a sku
 * string. Setters and setEnabled reach the child views through a lazily built map from id to view.
 * The click listener is kept in a field rather than given to the framework. The key and touch
 * dispatch overrides fire it when an up action arrives.
 */
package net.garvotec.android.apps.reborn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import sharedres.android.common.ui.resources.StyleableAttrs;
import sharedres.android.common.ui.resources.ViewIds;

import net.garvotec.android.reborn.beta.R;

public final class InAppProductView extends LinearLayout {
  public String sku;
  public OnClickListener onClickListener;
  public HashMap viewCache;

  /**
   * Besides initView's direct assignment, this setter is the only way sku gets a value, which
   * matters for views built without attributes.
   */
  public final void setSku$app_betaFlavorSignedWithUploadKeys(String sku) {
    Intrinsics.e(sku, "<set-?>");
    this.sku = sku;
  }

  /**
   * When sku was never assigned, no value is returned; the path ends in throw null.
   */
  public final String getSku() {
    String value = this.sku;
    if (value == null) {
      Intrinsics.p("sku");
      throw null;
    }

    return value;
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    Intrinsics.e(event, "event");
    // Action 1 is ACTION_UP, so the listener fires once per press, on release. Key code 23 is
    // DPAD_CENTER and 66 is ENTER; other keys do nothing here. Every event still goes on to super.
    if (event.getAction() == 1) {
      int keyCode = event.getKeyCode();
      if (keyCode != 23 && keyCode != 66) {
        ;
      } else if(onClickListener != null) {
        onClickListener.onClick(this);
      }
    }

    return super.dispatchKeyEvent(event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    Intrinsics.e(event, "event");
    // This fires for every ACTION_UP touch that reaches this view, and super still receives the
    // event.
    if (event.getAction() == 1 && onClickListener != null) {
      onClickListener.onClick(this);
    }

    return super.dispatchTouchEvent(event);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // The enabled state is copied onto all four inflated text views, so this only works once
    // initView has inflated the layout.
    TextView titleTv = (TextView) this.findCachedView(ViewIds.titleTv);
    Intrinsics.d(titleTv, "titleTv");
    titleTv.setEnabled(enabled);
    TextView descriptionTv = (TextView)this.findCachedView(ViewIds.descriptionTv);
    Intrinsics.d(descriptionTv, "descriptionTv");
    descriptionTv.setEnabled(enabled);
    TextView priceTv = (TextView)this.findCachedView(ViewIds.priceTv);
    Intrinsics.d(priceTv, "priceTv");
    priceTv.setEnabled(enabled);
    TextView ownedBadgeTv = (TextView)this.findCachedView(ViewIds.ownedBadgeTv);
    Intrinsics.d(ownedBadgeTv, "ownedBadgeTv");
    ownedBadgeTv.setEnabled(enabled);
  }

  @Override
  public void setOnClickListener(OnClickListener onClickListener) {
    // The super class gets null so the listener runs only from the dispatch overrides.
    super.setOnClickListener(null);
    this.onClickListener = onClickListener;
  }

  private void setDescription(String description) {
    TextView descriptionTv = (TextView)this.findCachedView(ViewIds.descriptionTv);
    Intrinsics.d(descriptionTv, "descriptionTv");
    descriptionTv.setText(description);
  }

  private void setTitle(String title) {
    TextView titleTv = (TextView)this.findCachedView(ViewIds.titleTv);
    Intrinsics.d(titleTv, "titleTv");
    titleTv.setText(title);
  }

  public final void setOwned(boolean owned) {
    TextView ownedBadgeTv = (TextView)this.findCachedView(ViewIds.ownedBadgeTv);
    Intrinsics.d(ownedBadgeTv, "ownedBadgeTv");
    // GONE rather than INVISIBLE, so an unowned badge takes up no space.
    ownedBadgeTv.setVisibility(owned ? VISIBLE : GONE);
  }

  public final void setPrice(String price) {
    TextView priceTv = (TextView)this.findCachedView(ViewIds.priceTv);
    Intrinsics.d(priceTv, "priceTv");
    priceTv.setText(price);
  }

  public final void initView(Context context, AttributeSet attrs) {
    // With attachToRoot set to true, the inflated children sit directly under this layout, which
    // is where findCachedView searches.
    LayoutInflater.from(context).inflate(R.layout.view_in_app_product, this, true);
    if (attrs != null) {
      // With null attrs, from the one-argument constructor, the texts keep the layout's values and
      // sku stays unset.
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.InAppProductView, 0, 0);
      Intrinsics.d(ta, "context.theme.obtainStyl\u2026                    0, 0)");

      try {
        // Styleable indices: 0 is description, 4 title, 2 price, 3 sku and 1 enabled. A missing
        // string attribute sets null text.
        setDescription(ta.getString(0));
        setTitle(ta.getString(4));
        setPrice(ta.getString(2));
        String sku = ta.getString(3);
        // A missing sku throws IllegalArgumentException out of the constructor, and finally still
        // recycles the array. Enabled defaults to true.
        if (sku != null) {
          this.sku = sku;
          setEnabled(ta.getBoolean(1, true));
        } else {
          throw new IllegalArgumentException("Required value was null.".toString());
        }
      } finally {
        ta.recycle();
      }
    }

  }

  // Looks up a child view by id, caching the result.
  public View findCachedView(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }

    // A null lookup result is also stored, but get cannot tell it apart from an absent key, so an
    // id that is not found is searched again on every call.
    View view = (View)this.viewCache.get(i);
    if (view == null) {
      view = this.findViewById(i);
      this.viewCache.put(i, view);
    }

    return view;
  }

  /**
   * Both constructors that take attributes pass attrs to initView, so a view inflated from XML
   * must carry the sku attribute.
   */
  public InAppProductView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.e(context, "context");
    Intrinsics.e(attrs, "attrs");
    this.initView(context, attrs);
  }

  public InAppProductView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.e(context, "context");
    Intrinsics.e(attrs, "attrs");
    this.initView(context, attrs);
  }

  /**
   * No attributes are read here, so callers set sku and price through the public setters. Title
   * and description keep the layout's defaults.
   */
  public InAppProductView(Context context) {
    super(context);
    Intrinsics.e(context, "context");
    this.initView(context, null);
  }

}
