/*
 * Wraps the error layout's views. Both `inflate` overloads build the layout and hand its root to
 * `bind`, and `bind` can also adopt a tree that is already inflated. `bind` finds the message
 * `TextView` under the root and returns the binding, or throws `NullPointerException` naming the
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.powerwithin.R;

/**
 * Holds the views of layout_error, which screens include to show a failure message.
 */
public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * The constructor does no lookups or checks of its own; `bind` is the path that verifies the
   * views exist.
   */
  public LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out of this labeled block and skips the return, so control falls
    // through to the throw.
    missingId: {
      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a `LinearLayout`; any other root type throws
      // `ClassCastException`.
      return new LayoutErrorBinding((LinearLayout) rootView, tvErrorMessage);
    }
    // `getResourceName` yields package, type and entry, such as
    // "com.powerwithin:id/tvErrorMessage", which is the form the binding test expects.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
