/*
 * Account book that lists entries stored with LitePal and shows their total. The add button sets
 * selectedPosition to -1 and calls showAdThenAction, and onPrimaryAction opens
 * ActivityAccountAddActivity with request code 101. Tapping an entry records its position and
 * opens the same screen with that entry. onActivityResult then inserts, replaces or removes an
 * item in the adapter's list according to selectedPosition, and recomputes the total.
 */
package welvetra.yang.gonglue.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.activty.ActivityAccountAddActivity;
import welvetra.yang.gonglue.ad.AdFragment;
import welvetra.yang.gonglue.adapter.AccountAdapter;
import welvetra.yang.gonglue.entity.AccountModel;

import org.litepal.LitePal;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    private AccountAdapter adapter;
    /**
     * -1 means a new entry is being added; any other value is the adapter index of the entry being
     * edited, which onActivityResult replaces or removes.
     */
    private int selectedPosition;

    /**
     * Adds up each entry's amount as a whole number, skipping empty ones, and shows the sum with a
     * leading minus: amounts 12, empty and 30 give -42. An amount that is not an integer makes
     * parseInt throw NumberFormatException.
     */
    private void updateTotalMoney(List<AccountModel> accountModels) {
        int val = 0;
        if (accountModels != null) {
            for (AccountModel m : accountModels) {
                if (!TextUtils.isEmpty(m.getMoney())) {
                    val += Integer.parseInt(m.getMoney());
                }
            }
        }
        // A zero sum shows 0, so the total of a deleted last entry does not stay on screen.
        totalMoney.setText(val != 0 ? "-" + val : "0");

    }

    @Override
    protected void onContentReady() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("记账本");
        topbar.addRightImageButton(R.mipmap.tab4_add_icon, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = -1;
                        showAdThenAction();
                    }
                });
        List<AccountModel> accounts = LitePal.findAll(AccountModel.class);
        // Reversed so the entry findAll returns last is shown first, the same end where
        // onActivityResult inserts new entries.
        Collections.reverse(accounts);
        adapter = new AccountAdapter(accounts);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.tab4_empty);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                selectedPosition = position;
                Intent intent = new Intent(getActivity(), ActivityAccountAddActivity.class);
                intent.putExtra("accountModel", (AccountModel) baseAdapter.getItem(position));
                // Request code 101 is shared with the add path; onActivityResult tells the two
                // apart only by selectedPosition.
                startActivityForResult(intent, 101);
            }
        });
        updateTotalMoney(accounts);
    }

    @Override
    protected void onPrimaryAction() {
        startActivityForResult(new Intent(getActivity(), ActivityAccountAddActivity.class), 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            List<AccountModel> currentList = adapter.getData();
            if (data != null && data.hasExtra("accountModel")) {
                AccountModel accountModel = (AccountModel) data.getSerializableExtra("accountModel");
                if (currentList == null) {
                    currentList = new ArrayList<>();
                }

                // An empty list takes the entry with a full refresh whatever selectedPosition is.
                // Otherwise, -1 inserts at the top and scrolls there, and any other index replaces
                // the item at that index.
                if (currentList.size() == 0) {
                    currentList.add(accountModel);
                    adapter.notifyDataSetChanged();
                } else {
                    if (selectedPosition == -1) {
                        currentList.add(0, accountModel);
                        adapter.notifyItemInserted(0);
                        list.scrollToPosition(0);
                    } else {
                        currentList.set(selectedPosition, accountModel);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                }
            } else {
                // No entry returned: the selected entry was deleted
                currentList.remove(selectedPosition);
                adapter.notifyItemRemoved(selectedPosition);
            }
            updateTotalMoney(currentList);
        }
    }
}
