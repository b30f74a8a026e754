/*
 * Holds the fixed list of expense categories as two arrays that share one index, and binds a
 * category name and icon to each grid cell.
 */
package welvetra.yang.gonglue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welvetra.yang.gonglue.R;

public class AccountTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This array must stay parallel to typeNames: entry i is the icon for name i, and both arrays
     * hold 13 entries.
     */
    public static final Integer[] typeIcons = {R.mipmap.tab4_type_1, R.mipmap.tab4_type_2
            , R.mipmap.tab4_type_3, R.mipmap.tab4_type_4, R.mipmap.tab4_type_5
            , R.mipmap.tab4_type_6, R.mipmap.tab4_type_7, R.mipmap.tab4_type_8
            , R.mipmap.tab4_type_9, R.mipmap.tab4_type_10, R.mipmap.tab4_type_11
            , R.mipmap.tab4_type_12, R.mipmap.tab4_type_13};
    public static final String[] typeNames = {"粮食", "宠物服装", "宠物香波", "毛梳", "玩具", "航空箱","牵引绳","项圈","窝","药品","洗澡","美容","口粮"};

    public AccountTypeAdapter(List<String> data) {
        super(R.layout.account_type_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The icon is picked by row position rather than from the item, so the list passed in must
        // be typeNames in its original order.
        helper.setImageResource(R.id.img, typeIcons[helper.getAdapterPosition()]);
        helper.setText(R.id.name, item);
    }
}
