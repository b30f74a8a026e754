/*
 * Assigns ArticleDetailActivity's top bar and ProgressWebView by id. A missing view or one of the
 * wrong type throws, and unbinding clears nothing.
 */
package welvetra.yang.gonglue.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view,
        R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(view,
        R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
  }
}
