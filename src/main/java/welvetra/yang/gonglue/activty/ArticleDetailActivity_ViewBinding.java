package welvetra.yang.gonglue.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.view.ProgressWebView;

/**
 * Assigns topBar and webView by id; webView must be a ProgressWebView in web_ui.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View view) {
    target.topBar = c.c(view,
        R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = c.c(view,
        R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
  }
}
