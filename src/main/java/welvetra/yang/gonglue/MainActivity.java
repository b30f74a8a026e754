/*
 * Builds the bottom tab row from TAB_NAMES and swaps the content area among five fragments that
 * live as long as the activity. Each tap calls showTab, which adds a fragment the first time it is
 * chosen, hides the others and recolours the labels. Index i in TAB_NAMES, in fragments and among
 * the row's children must refer to the same page.
 */
package welvetra.yang.gonglue;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import welvetra.yang.gonglue.base.BaseActivity;
import welvetra.yang.gonglue.fragment.HomeFrament;
import welvetra.yang.gonglue.fragment.SettingFragment;
import welvetra.yang.gonglue.fragment.Tab2Frament;
import welvetra.yang.gonglue.fragment.Tab3Frament;
import welvetra.yang.gonglue.fragment.Tab4Fragment;

/**
 * Five tabs: a bottom row of labels, each showing its fragment.
 */
public class MainActivity extends BaseActivity {
    private static final String[] TAB_NAMES = {"养猫圈", "宠物课堂", "宠物相册", "记账本", "个人中心"};
    /**
     * Built once with the activity and added only when first shown, so a hidden page keeps its
     * state.
     */
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(),
            new Tab4Fragment(), new SettingFragment()};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(TAB_NAMES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 splits the row evenly, so each of the five tabs takes a fifth.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // The first page shows at once; the other pages are added on their first tap.
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.content, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#4CAF50") : Color.GRAY);
        }
        // commitNow applies the change before returning, so isAdded is already true when the next
        // tap checks it.
        transaction.commitNow();
    }
}
