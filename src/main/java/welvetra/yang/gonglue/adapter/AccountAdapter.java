/*
 * Binds each saved expense record to a list row, showing the category icon, the category name and
 * the amount.
 */
package welvetra.yang.gonglue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.entity.AccountModel;

public class AccountAdapter extends BaseQuickAdapter<AccountModel, BaseViewHolder> {
    public AccountAdapter(List<AccountModel> data) {
        super(R.layout.tab4_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountModel item) {
        // The record's type is an index into both typeIcons and typeNames, so it must lie between
        // 0 and 12.
        helper.setImageResource(R.id.icon, AccountTypeAdapter.typeIcons[item.getType()]);
        helper.setText(R.id.name, AccountTypeAdapter.typeNames[item.getType()]);
        // The amount string is shown as stored, behind "-¥", so every row reads as money spent.
        helper.setText(R.id.money, "-¥" + item.getMoney());
    }
}
