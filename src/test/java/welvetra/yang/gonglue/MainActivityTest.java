package welvetra.yang.gonglue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import welvetra.yang.gonglue.fragment.HomeFrament;
import welvetra.yang.gonglue.fragment.SettingFragment;
import welvetra.yang.gonglue.fragment.Tab2Frament;
import welvetra.yang.gonglue.fragment.Tab3Frament;
import welvetra.yang.gonglue.fragment.Tab4Fragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragmentWithItsTitle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        String[] names = {"养猫圈", "宠物课堂", "宠物相册", "记账本", "个人中心"};
        Class<?>[] types = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class, SettingFragment.class};
        assertEquals(5, tabs.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            tabs.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            Fragment shown = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (!fragment.isHidden() && fragment.getView() != null) {
                    shown = fragment;
                }
            }
            assertTrue(types[i].isInstance(shown));
            QMUITopBarLayout topBar = shown.getView().findViewById(R.id.topbar);
            assertEquals(names[i], topBar.getTitleView().getText().toString());
        }
    }
}
