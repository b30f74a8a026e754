/*
 * start puts a type extra into the intent, and initView reads it back to choose both the top bar
 * title and the body text.
 */
package welvetra.yang.gonglue.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.base.BaseActivity;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which shows the policy; any other value shows the
        // agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(privacy ? "隐私政策" : "用户协议");
        // The left button only finishes the activity and returns to the screen that started it.
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
