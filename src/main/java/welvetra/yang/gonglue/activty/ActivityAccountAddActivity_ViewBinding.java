package welvetra.yang.gonglue.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;

/**
 * Binds the four views by id and sends clicks on selType, selDate and saveBtn to onClick. onClick
 * switches on the id, so every case there needs a listener here.
 */
public class ActivityAccountAddActivity_ViewBinding implements Unbinder {
  public ActivityAccountAddActivity_ViewBinding(final ActivityAccountAddActivity target, View view) {
    target.topbar = c.c(view,
        R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.money = c.c(view,
        R.id.money, "field 'money'", EditText.class);
    target.type = c.c(view,
        R.id.type, "field 'type'", TextView.class);
    target.date = c.c(view,
        R.id.date, "field 'date'", TextView.class);
    c.b(view,
        R.id.selType, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    c.b(view,
        R.id.selDate, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    c.b(view,
        R.id.saveBtn, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
