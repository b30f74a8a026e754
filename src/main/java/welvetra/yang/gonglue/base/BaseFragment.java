/*
 * Inflates the layout without attaching it, binds ButterKnife to that view and calls initViews,
 * all before the fragment manager gets the view. Tips and the single loading dialog work as in
 * BaseActivity, through its package helpers.
 */
package welvetra.yang.gonglue.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends Fragment {
    private QMUITipDialog loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view rather than the activity, because the fragment's view is
        // not yet in the hierarchy.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void showErrorTip(View view, String tip) {
        BaseActivity.showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, tip);
    }

    protected void showSuccessTip(View view, String tip) {
        BaseActivity.showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, tip);
    }

    protected void showLoading(String tip) {
        hideLoading();
        // requireContext throws if the fragment is detached.
        loading = BaseActivity.tipDialog(requireContext(), QMUITipDialog.Builder.ICON_TYPE_LOADING, tip);
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
