/*
 * Binds each SkillModel to a list row: Glide loads the cover image from item.img and the row shows
 * item.title.
 */
package welvetra.yang.gonglue.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.entity.SkillModel;

public class SkillAdapter extends BaseQuickAdapter<SkillModel, BaseViewHolder> {
    public SkillAdapter(List<SkillModel> data) {
        super(R.layout.home_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillModel item) {
        // Glide accepts the model's img value as its load source and loads it into the row's image
        // view.
        Glide.with(helper.itemView).load(item.img).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.name, item.title);
    }
}
