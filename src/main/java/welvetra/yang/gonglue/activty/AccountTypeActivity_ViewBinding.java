/*
 * Assigns AccountTypeActivity's top bar and list by view id, and throws if either is missing or of
 * the wrong type. Unbinding does nothing.
 */
package welvetra.yang.gonglue.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;

public class AccountTypeActivity_ViewBinding implements Unbinder {
  public AccountTypeActivity_ViewBinding(AccountTypeActivity target, View view) {
    target.topbar = Utils.findRequiredViewAsType(view,
        R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(view,
        R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
