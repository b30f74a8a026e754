/*
 * Sets the layout, binds ButterKnife views and then calls initView, in that order, so fields are
 * filled when initView runs. Keeps at most one loading dialog and shows tips that close
 * themselves. The static helpers are shared with BaseFragment in the same package.
 */
package welvetra.yang.gonglue.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {
    private QMUITipDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, because binding looks views up in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void showErrorTip(View view, String tip) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, tip);
    }

    protected void showSuccessTip(View view, String tip) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, tip);
    }

    protected void showLoading(String tip) {
        // Dismisses any earlier loading dialog first, so repeated calls never leave a dialog on
        // screen with no reference to it.
        hideLoading();
        loading = tipDialog(this, QMUITipDialog.Builder.ICON_TYPE_LOADING, tip);
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    static QMUITipDialog tipDialog(Context context, int iconType, String tip) {
        return new QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(tip).create();
    }

    /**
     * Shows the tip and dismisses it after a short delay posted on the given view.
     */
    static void showTip(View view, int iconType, String tip) {
        final QMUITipDialog dialog = tipDialog(view.getContext(), iconType, tip);
        dialog.show();
        view.postDelayed(dialog::dismiss, 1500);
    }
}
