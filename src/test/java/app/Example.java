/*
 * Builds one plain Activity under Robolectric and shows three inflated layouts in turn: coupon
 * creation, store and the login-trouble dialog. Each `setContentView` replaces the one before, and
 * selected texts are printed. It then shows a batch list with two rows and a listener that prints
 * its callbacks. It prints each row and clicks the second row's edit button.
 */
package app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.batch.BatchProgressAdapter;
import app.ui.binding.CouponCreateBinding;
import app.ui.binding.DynamicStoreBinding;
import app.ui.binding.TroubleLoggingInDialogBinding;

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel;

import com.powerwithin.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host app's part: shows each screen of this project in an Activity under the app theme,
 * in turn, and prints what it shows. Not part of the test run; README tells how to start it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void showScreens() {
    // `setup()` drives the Activity through its start-up lifecycle, so content views set
    // afterwards are attached to a live window.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    LayoutInflater inflater = activity.getLayoutInflater();

    CouponCreateBinding coupon = CouponCreateBinding.inflate(inflater);
    activity.setContentView(coupon.getRoot());
    System.out.println("Coupon: " + coupon.toolbar.getTitle() + " | "
        + coupon.typeOfDiscount.getText() + ": " + coupon.flatDiscount.getText() + " / " + coupon.percentageDisc.getText() + " | "
        + coupon.discountAmount.getHint() + " | [" + coupon.button.getText() + "]");

    // This uses the three-argument inflate with no parent, the same path the binding test uses for
    // this layout.
    DynamicStoreBinding store = DynamicStoreBinding.inflate(inflater, null, false);
    activity.setContentView(store.getRoot());
    // The included error layout's visibility and default message are printed as inflated, before
    // any screen logic could change them.
    System.out.println("Store: " + store.tabs.getTabCount() + " tabs, error view "
        + (store.layoutErrorNew.getRoot().getVisibility() == View.VISIBLE ? "shown" : "hidden")
        + ": " + store.layoutErrorNew.tvErrorMessage.getText());

    TroubleLoggingInDialogBinding dialog = TroubleLoggingInDialogBinding.inflate(inflater);
    activity.setContentView(dialog.getRoot());
    System.out.println("Dialog: " + dialog.tvTitle.getText() + " | "
        + dialog.tvDescriptionMessage.getText() + " | [" + dialog.btnOkay.getText() + "]");

    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    // `true` makes rows editable, so each edit button is visible and clickable.
    BatchProgressAdapter adapter = new BatchProgressAdapter(true);
    adapter.setListener(new BatchProgressAdapter.Listener() {
      @Override
      public void onItemAction(int position, String itemType, int action, String data) {
        System.out.println("Listener: onItemAction(position=" + position + ", itemType=" + itemType
            + ", action=" + action + ", data=" + data + ")");
      }

      @Override
      public void onResult(boolean success, String message) {
        System.out.println("Listener: onResult(" + success + ", " + message + ")");
      }
    });
    list.setAdapter(adapter);
    activity.setContentView(list);
    adapter.setItems(new ArrayList<>(List.of(new BatchProgressModel("batch-1", "Algebra", 40),
        new BatchProgressModel("batch-2", "Physics", 75))));
    // Idling the main looper lets the list's pending layout run; the child rows read below exist
    // only after that.
    ShadowLooper.idleMainLooper();
    // Only rows laid out as children are visited, which here are both items.
    for (int row = 0; row < list.getChildCount(); row++) {
      View item = list.getChildAt(row);
      System.out.println("Batch row " + row + ": "
          + ((TextView) item.findViewById(R.id.tvBatchName)).getText() + " "
          + ((TextView) item.findViewById(R.id.tvBatchProgress)).getText());
    }
    // Row 1 holds "Physics", so the listener prints position=1, itemType=batch, action=1 and
    // data=batch-2; `onResult` is not called on this path.
    list.getChildAt(1).findViewById(R.id.btnEdit).performClick();
  }
}
