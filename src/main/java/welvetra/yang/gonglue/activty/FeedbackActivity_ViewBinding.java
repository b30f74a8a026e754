package welvetra.yang.gonglue.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View view) {
    target.topBar = c.c(view,
        R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = c.c(view,
        R.id.etContent, "field 'etContent'", EditText.class);
    // Only btnSubmit is wired here. onViewClick switches on the id, so a new button needs both a
    // case there and a listener here.
    view = c.b(view,
        R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
