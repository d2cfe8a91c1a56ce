/*
 * Keeps typed references to a dialog layout's title, message, divider and okay button, with a
 * CardView as its root. inflate builds R.layout.dialog_trouble_logging_in and passes the root to
 * bind. bind finds the four children below that root and constructs the instance only when all
 * four are present, throwing with the first missing ID otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.powerwithin.R;

public final class TroubleLoggingInDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton btnOkay;

  /**
   * Typed as a plain View, so the layout may declare any view class under this ID without a cast
   * failure in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDescriptionMessage;

  @NonNull
  public final TextView tvTitle;

  public TroubleLoggingInDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnOkay,
      @NonNull View divider, @NonNull TextView tvDescriptionMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.divider = divider;
    this.tvDescriptionMessage = tvDescriptionMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the CardView root is not attached anywhere, and the caller must install what
   * getRoot returns.
   */
  @NonNull
  public static TroubleLoggingInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TroubleLoggingInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the CardView itself. addView below attaches it
    // when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_trouble_logging_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleLoggingInDialogBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnOkay;
      AppCompatButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMessage;
      TextView tvDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to CardView fails with ClassCastException if bind is handed a tree whose
      // top view is of another type, even when all four children are found.
      return new TroubleLoggingInDialogBinding((CardView) rootView, btnOkay, divider,
          tvDescriptionMessage, tvTitle);
    }
    // The resource name of the last ID tried goes into the message, so it identifies exactly which
    // of the four lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
