/*
 * Maps three data-binding layouts to their binding classes. A static table turns an R.layout id
 * into a small local constant, which chooses the case in getDataBinder. The view's tag must then
 * equal that layout's "layout/..._0" string before the binding is built. getLayoutId does the
 * reverse, from tag to layout id, and collectDependencies adds the library's base adapters mapper.
 */
package net.garvotec.android.commons.appbase;

import bindings.ActivitySubscriptionBinding;
import bindings.ViewFeatureBinding;
import bindings.ViewSubscriptionBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resources.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean the layout is not mapped here.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 1;

  private static final int LAYOUT_VIEWFEATURE = 2;

  private static final int LAYOUT_VIEWSUBSCRIPTION = 3;

  /**
   * Keyed by R.layout id and sized for the three entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feature, LAYOUT_VIEWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subscription, LAYOUT_VIEWSUBSCRIPTION);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like any tag not listed below, yields 0, meaning no layout.
    if(tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout/activity_subscription_0":
        return R.layout.activity_subscription;
      case "layout/view_feature_0":
        return R.layout.view_feature;
      case "layout/view_subscription_0":
        return R.layout.view_subscription;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the shared "_all" id is known here; other ids are not mapped.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table gives 0, so the switch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is checked; a tag naming another layout throws IllegalArgumentException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if("layout/activity_subscription_0".equals(tag)) {
            // activity_subscription takes the single root view, while the other two layouts take
            // an array, so the one view is wrapped.
            return new ActivitySubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEATURE: {
          if("layout/view_feature_0".equals(tag)) {
            return new ViewFeatureBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBSCRIPTION: {
          if("layout/view_subscription_0".equals(tag)) {
            return new ViewSubscriptionBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_subscription is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // activity_subscription has no case in this overload, so that layout falls through and
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWFEATURE: {
          if("layout/view_feature_0".equals(tag)) {
            return new ViewFeatureBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBSCRIPTION: {
          if("layout/view_subscription_0".equals(tag)) {
            return new ViewSubscriptionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_subscription is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
