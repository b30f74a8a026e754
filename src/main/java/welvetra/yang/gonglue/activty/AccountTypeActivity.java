/*
 * Lets the user pick an expense category from a four-column grid of the category names and icons.
 * A tap ends the screen and returns the tapped position as the "position" extra with RESULT_OK.
 */
package welvetra.yang.gonglue.activty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.adapter.AccountTypeAdapter;
import welvetra.yang.gonglue.ad.TopBarActivity;

public class AccountTypeActivity extends TopBarActivity {
    /**
     * Request code 100 is the value ActivityAccountAddActivity.onActivityResult checks before it
     * reads the result, so the two must stay equal.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AccountTypeActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private AccountTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_ui;
    }

    @Override
    protected void initView() {
        topbar.setTitle("类型");
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The data is typeNames in its original order, so a grid position is also an index into
        // typeNames and typeIcons.
        adapter = new AccountTypeAdapter(Arrays.asList(AccountTypeAdapter.typeNames));
        // With 4 columns, the 13 categories fill three full rows and one more cell on a fourth
        // row.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // The caller uses this index directly on typeNames and as the stored type, so it
                // must stay the adapter position.
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        showAd();
    }
}
