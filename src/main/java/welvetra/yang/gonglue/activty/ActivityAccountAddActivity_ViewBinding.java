/*
 * Assigns the add screen's four input views by id. It also routes clicks on selType, selDate and
 * saveBtn to the single target.onClick method, which tells them apart by view id. Each listener is
 * debouncing, so rapid repeated taps, such as a double tap on save, are suppressed. Unbinding
 * clears nothing.
 */
package welvetra.yang.gonglue.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;

public class ActivityAccountAddActivity_ViewBinding implements Unbinder {
  public ActivityAccountAddActivity_ViewBinding(final ActivityAccountAddActivity target, View view) {
    target.topbar = Utils.findRequiredViewAsType(view,
        R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.money = Utils.findRequiredViewAsType(view,
        R.id.money, "field 'money'", EditText.class);
    target.type = Utils.findRequiredViewAsType(view,
        R.id.type, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(view,
        R.id.date, "field 'date'", TextView.class);
    // Each click view is only looked up and given a listener; none is stored on the target.
    Utils.findRequiredView(view,
        R.id.selType, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(view,
        R.id.selDate, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(view,
        R.id.saveBtn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
