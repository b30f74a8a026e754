/*
 * Settings page that sets its title and sends four tappable rows to other screens.
 * SettingFragment_ViewBinding delivers their clicks to viewClick, which tells them apart by view
 * id. The policy row calls PrivacyActivity.start with 1 and the privacy row calls it with 0. The
 * feedback and about rows build an Intent that is launched after the switch.
 */
package welvetra.yang.gonglue.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.activty.AboutActivity;
import welvetra.yang.gonglue.activty.FeedbackActivity;
import welvetra.yang.gonglue.activty.PrivacyActivity;
import welvetra.yang.gonglue.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("个人中心");
    }


    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout})
    public void viewClick(View view) {
        // intent stays null for the two PrivacyActivity cases, which start their screen
        // themselves, so the check after the switch skips startActivity for them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;

            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

}
