/*
 * Drives the settings page, tab index 4 of MainActivity. Each row is tapped and the Intent it
 * starts is checked, and the target activity is then built from that Intent to check what it
 * shows. A separate test submits feedback and checks the tip dialog, the cleared field and that
 * the screen closes.
 */
package welvetra.yang.gonglue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import welvetra.yang.gonglue.activty.AboutActivity;
import welvetra.yang.gonglue.activty.FeedbackActivity;
import welvetra.yang.gonglue.activty.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Idles the main looper before reading, so work the click posts has run.
     * getNextStartedActivity consumes one Intent per call, so taps must be read back in the order
     * they happen; it gives null when nothing was started.
     */
    private Intent tap(MainActivity activity, View row) {
        row.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds the shown PrivacyActivity from the Intent and joins its title and content with "|".
     * Both the policy and privacy rows are checked through PrivacyActivity, so only what their
     * Intents carry tells the two pages apart.
     */
    private String shown(Intent intent) {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        return ((QMUITopBarLayout) privacy.findViewById(R.id.topbar)).getTitleView().getText() + "|"
                + ((TextView) privacy.findViewById(R.id.content)).getText();
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View page = TestViews.openTab(activity, 4);

        assertEquals(FeedbackActivity.class.getName(), tap(activity, page.findViewById(R.id.feedback)).getComponent().getClassName());
        // startsWith is used because the content goes on past its heading; only the title and the
        // start of the body are pinned.
        assertTrue(shown(tap(activity, page.findViewById(R.id.policy))).startsWith("用户协议|用户协议"));
        assertTrue(shown(tap(activity, page.findViewById(R.id.layoutPrivacy))).startsWith("隐私政策|隐私政策"));

        Intent about = tap(activity, page.findViewById(R.id.layoutAbout));
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The About screen is built from the row's Intent, and its version text must match
        // exactly.
        assertEquals("V1.4", ((TextView) aboutActivity.findViewById(R.id.version)).getText().toString());
        // The top bar's right button must call finish(), which is what isFinishing reports.
        aboutActivity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(aboutActivity.isFinishing());
    }

    @Test
    public void feedbackSubmitThanksClearsAndCloses() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("希望多一些狗狗的文章");
        // TestViews.tap idles the looper after the click, so the submit handler's dialog and field
        // reset have happened before the checks below.
        TestViews.tap(feedback.findViewById(R.id.btnSubmit));
        assertTrue(TestViews.dialogText().contains("提交成功"));
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }
}
