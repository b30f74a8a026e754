/*
 * Shows a fixed "About" screen: it sets the top bar title and a hard-coded version label, and the
 * top bar's back button closes the activity.
 */
package welvetra.yang.gonglue.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The button is placed on the left, even though it is registered under the right-button
        // id.
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        version.setText("V1.4");
    }

    private void onBackClick(View view) {
        finish();
    }
}
