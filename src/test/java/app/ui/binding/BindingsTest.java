/*
 * Tests the generated view bindings against their real layouts, inflated under the app theme so
 * themed attributes resolve. For each layout it checks that fields point at the right views inside
 * the root. It also removes a required view and checks that `bind` throws `NullPointerException`
 * with the resource name in its message.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.powerwithin.R;

import java.lang.reflect.Field;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

  /** Removes the view with this id from the tree, then binds what is left. */
  private static void assertBindFailsWithout(View root, int id, Function<View, ?> bind) {
    // The view must exist and have a parent, or this fails before `bind` is reached.
    View missing = root.findViewById(id);
    ((ViewGroup) missing.getParent()).removeView(missing);
    NullPointerException e = assertThrows(NullPointerException.class, () -> bind.apply(root));
    // The message is rebuilt from the package and the entry name, matching the `getResourceName`
    // form that `bind` reports.
    assertEquals("Missing required view with ID: com.powerwithin:id/"
        + root.getResources().getResourceEntryName(id), e.getMessage());
  }

  @Test
  public void couponCreateBindsEveryViewOfItsLayout() throws Exception {
    FrameLayout parent = new FrameLayout(inflater.getContext());
    // Inflating with `attachToParent` true must still return the layout's root, with the given
    // parent as its parent.
    CouponCreateBinding binding = CouponCreateBinding.inflate(inflater, parent, true);
    assertSame(parent, binding.getRoot().getParent());

    int fields = 0;
    // Every public field except `rootView` must be a view whose ID entry name equals the field
    // name. Only `tv_checkbox` and `percent_layout` are mapped to their camel-case field names.
    for (Field field : CouponCreateBinding.class.getFields()) {
      if (field.getName().equals("rootView")) {
        continue;
      }
      View view = (View) field.get(binding);
      String entry = view.getResources().getResourceEntryName(view.getId());
      assertEquals(field.getName(), entry.equals("tv_checkbox") ? "tvCheckbox"
          : entry.equals("percent_layout") ? "percentLayout" : entry);
      assertSame(view, binding.getRoot().findViewById(view.getId()));
      fields++;
    }
    // The count is the binding's public view fields, so a view field added to or removed from the
    // binding also changes this number.
    assertEquals(30, fields);
    assertSame(binding.button, binding.buttonLayout.getChildAt(0));

    // A fresh inflation is used so the tree checked above stays intact.
    assertBindFailsWithout(CouponCreateBinding.inflate(inflater).getRoot(), R.id.button,
        CouponCreateBinding::bind);
  }

  @Test
  public void dynamicStoreBindsTabsPagerAndIncludedErrorLayout() {
    // A null parent with no attach is the path a caller uses when it adds the root itself.
    DynamicStoreBinding binding = DynamicStoreBinding.inflate(inflater, null, false);
    assertSame(binding.tabs, binding.getRoot().findViewById(R.id.tabs));
    assertSame(binding.viewPager, binding.getRoot().findViewById(R.id.viewPager));
    assertSame(binding.layoutErrorNew.getRoot(),
        binding.getRoot().findViewById(R.id.layout_error_new));
    assertEquals("Something went wrong. Please try again.",
        binding.layoutErrorNew.tvErrorMessage.getText().toString());

    // The included layout's own required view is checked before tabs and viewPager.
    View root = DynamicStoreBinding.inflate(inflater, null, false).getRoot();
    ((ViewGroup) root).removeView(root.findViewById(R.id.tabs));
    // Both `tabs` and `tvErrorMessage` are now gone, so the reported ID shows which check runs
    // first.
    assertBindFailsWithout(root, R.id.tvErrorMessage, DynamicStoreBinding::bind);
  }

  @Test
  public void troubleLoggingInDialogBindsItsFourViews() {
    TroubleLoggingInDialogBinding binding = TroubleLoggingInDialogBinding.inflate(inflater);
    assertEquals("Trouble logging in?", binding.tvTitle.getText().toString());
    assertEquals(R.id.divider, binding.divider.getId());
    // The expected text is read from the string resource rather than written out, so it follows
    // that resource's current value.
    assertEquals(inflater.getContext().getString(R.string.trouble_logging_in_message),
        binding.tvDescriptionMessage.getText().toString());
    assertEquals("Okay", binding.btnOkay.getText().toString());

    // The bound tree is changed here, so this check runs last, after the field assertions.
    assertBindFailsWithout(binding.getRoot(), R.id.tvDescriptionMessage,
        TroubleLoggingInDialogBinding::bind);
  }
}
