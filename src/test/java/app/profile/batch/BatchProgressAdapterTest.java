/*
 * Tests the batch list through a real `RecyclerView` under Robolectric. `show` builds an Activity
 * and attaches the adapter before handing it items. It then idles the main looper so rows are laid
 * out. Assertions read the laid-out rows directly. They cover the row count, texts, edit-button
 * visibility, the listener's arguments and a replaced item list.
 */
package app.profile.batch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel;

import com.powerwithin.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BatchProgressAdapterTest {
  /**
   * JUnit makes a new test instance per test method, so recorded actions never carry over between
   * tests.
   */
  private final ArrayList<String> actions = new ArrayList<>();

  private RecyclerView show(BatchProgressAdapter adapter, BatchProgressModel... models) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list);
    adapter.setItems(new ArrayList<>(Arrays.asList(models)));
    // Without idling, no layout pass has run and the list would have no child rows to inspect.
    ShadowLooper.idleMainLooper();
    return list;
  }

  /**
   * This assumes the row is laid out; `getChildAt` returns null for a missing row, and the call
   * then fails with `NullPointerException`.
   */
  private static String text(RecyclerView list, int row, int id) {
    return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
  }

  @Test
  public void showsOneRowPerItemAndPassesEditToTheListener() {
    BatchProgressAdapter adapter = new BatchProgressAdapter(true);
    adapter.setListener(new BatchProgressAdapter.Listener() {
      @Override
      public void onItemAction(int position, String itemType, int action, String data) {
        actions.add(position + " " + itemType + " " + action + " " + data);
      }

      @Override
      public void onResult(boolean success, String message) {
      }
    });
    RecyclerView list = show(adapter, new BatchProgressModel("b1", "Algebra", 40),
        new BatchProgressModel("b2", "Physics", 75));

    assertEquals(2, list.getChildCount());
    assertEquals("Physics", text(list, 1, R.id.tvBatchName));
    assertEquals("75%", text(list, 1, R.id.tvBatchProgress));
    list.getChildAt(1).findViewById(R.id.btnEdit).performClick();
    // The expected entry is "1 batch 1 b2": row 1, the item type constant, `ACTION_EDIT` and the
    // clicked item's id.
    assertEquals(Arrays.asList("1 " + BatchProgressViewHolder.ITEM_TYPE_BATCH + " "
        + BatchProgressViewHolder.ACTION_EDIT + " b2"), actions);

    // Replacing the items on the same adapter must drop the old rows; after idling, only one child
    // remains.
    adapter.setItems(new ArrayList<>(Arrays.asList(new BatchProgressModel("b3", "Chemistry", 5))));
    ShadowLooper.idleMainLooper();
    assertEquals(1, list.getChildCount());
    assertEquals("Chemistry", text(list, 0, R.id.tvBatchName));
    assertEquals("5%", text(list, 0, R.id.tvBatchProgress));
  }

  @Test
  public void readOnlyListHidesEditAndRowsWithoutListenerIgnoreIt() {
    RecyclerView list =
        show(new BatchProgressAdapter(false), new BatchProgressModel("b1", "Algebra", 40));
    View edit = list.getChildAt(0).findViewById(R.id.btnEdit);
    assertEquals(View.GONE, edit.getVisibility());

    // A second, editable adapter is shown with no listener set, to exercise the null-listener
    // path.
    edit = show(new BatchProgressAdapter(true), new BatchProgressModel("b1", "Algebra", 40))
        .getChildAt(0).findViewById(R.id.btnEdit);
    assertEquals(View.VISIBLE, edit.getVisibility());
    // The test passes only if this click completes without throwing, since no listener is there to
    // record it.
    edit.performClick();
  }
}
