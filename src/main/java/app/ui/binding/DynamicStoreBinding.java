/*
 * Gives typed access to a layout's TabLayout, its ViewPager and a nested error section, built from
 * R.layout.fragment_dynamic_store. inflate builds the tree and hands its root to bind, which finds
 * the three children and only then constructs the instance. Only the three-argument inflate is
 * offered, so callers always state the parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.powerwithin.R;

public final class DynamicStoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding rather than a view: bind wraps the found child with LayoutErrorBinding.bind,
   * so that section's own children are reached through this object.
   */
  @NonNull
  public final LayoutErrorBinding layoutErrorNew;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  public DynamicStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorBinding layoutErrorNew, @NonNull TabLayout tabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutErrorNew = layoutErrorNew;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the fragment layout's root; addView
    // attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicStoreBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_error_new;
      View layoutErrorNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorNew == null) {
        break missingId;
      }
      // Runs before tabs and viewPager are looked up, so any exception thrown while binding the
      // nested section propagates from here before those two checks run.
      LayoutErrorBinding binding_layoutErrorNew = LayoutErrorBinding.bind(layoutErrorNew);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the tree's top view is of another
      // type, even when all three children were found.
      return new DynamicStoreBinding((RelativeLayout) rootView, binding_layoutErrorNew, tabs,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
