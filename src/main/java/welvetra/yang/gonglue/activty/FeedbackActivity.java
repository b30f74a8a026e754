/*
 * Shows a feedback form. Tapping submit shows a success tip, empties the text box and closes the
 * screen; this code does not send or store the entered text.
 */
package welvetra.yang.gonglue.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // The tip is anchored to the text field, and finish runs right after it, so the
                // tip is shown as the screen closes.
                showSuccessTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }
}
