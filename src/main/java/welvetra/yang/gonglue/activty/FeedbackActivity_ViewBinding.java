/*
 * Assigns the feedback screen's top bar and text field by id. It then finds the submit button and
 * sends debounced clicks on it to target.onViewClick. A missing view or wrong type throws; unbind
 * does nothing.
 */
package welvetra.yang.gonglue.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view,
        R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(view,
        R.id.etContent, "field 'etContent'", EditText.class);
    // The view parameter is reused to hold the submit button; the two field lookups above have
    // already used the root.
    view = Utils.findRequiredView(view,
        R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
