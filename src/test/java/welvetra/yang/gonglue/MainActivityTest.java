/*
 * Starts MainActivity under Robolectric and prints the texts of its first screen. It then taps
 * each of the five bottom tabs through TestViews.openTab. For each tab it checks the class of the
 * fragment that owns the shown page and the title in that page's top bar.
 */
package welvetra.yang.gonglue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import welvetra.yang.gonglue.fragment.HomeFrament;
import welvetra.yang.gonglue.fragment.SettingFragment;
import welvetra.yang.gonglue.fragment.Tab2Frament;
import welvetra.yang.gonglue.fragment.Tab3Frament;
import welvetra.yang.gonglue.fragment.Tab4Fragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Also the start of the app (see README): prints what its first screen shows.
     */
    @Test
    public void eachTabShowsItsFragmentWithItsTitle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("First screen of " + activity.getApplication().getClass().getSimpleName() + ":\n"
                + TestViews.texts(activity.getWindow().getDecorView()));
        // names and types are parallel arrays indexed by tab position, so entry i of each
        // describes tab i; reordering the tabs means reordering both arrays.
        String[] names = {"养猫圈", "宠物课堂", "宠物相册", "记账本", "个人中心"};
        Class<?>[] types = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class, SettingFragment.class};
        // Pins the tab count to the loop bound of 5: with fewer tabs, getChildAt would give null
        // and openTab would throw instead of failing an assertion.
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.tabs)).getChildCount());
        for (int i = 0; i < 5; i++) {
            View page = TestViews.openTab(activity, i);
            // findFragment walks up from the page view to the fragment that owns it, so this
            // checks the page really belongs to the expected class.
            assertTrue(types[i].isInstance(FragmentManager.findFragment(page)));
            // Each fragment carries its own top bar, so the title is searched inside the page
            // rather than in the activity.
            assertEquals(names[i], ((QMUITopBarLayout) page.findViewById(R.id.topbar)).getTitleView().getText().toString());
        }
    }
}
