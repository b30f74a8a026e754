/*
 * Shows an album as a list that mixes two row kinds, chosen by each item's getType(). Type 0 is a
 * date header and type 1 is an image cell. The image cell can show a selection mark when the item
 * is in edit mode.
 */
package welvetra.yang.gonglue.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.entity.AlbumModel;

public class AlbumAdapter extends BaseMultiItemQuickAdapter<AlbumModel, BaseViewHolder> {

    public AlbumAdapter(List<AlbumModel> data) {
        super(data);
        // Only types 0 and 1 are registered, so every AlbumModel.getType() must return one of
        // these.
        addItemType(0, R.layout.album_item_header);
        addItemType(1, R.layout.album_item_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumModel item) {
        if (item.getType() == 0) {
            helper.setText(R.id.date, item.getDate());
        } else {
            // Holders are recycled, so both branches set the mark's visibility; otherwise a reused
            // cell could keep the state of another item.
            if (item.isEdit()) {
                helper.setVisible(R.id.sel, true);
                helper.setImageResource(R.id.sel, item.isSel() ? R.mipmap.tab4_check_sel : R.mipmap.tab4_check_nor);
            } else {
                // setVisible(false) makes the mark invisible but keeps its space in the layout.
                helper.setVisible(R.id.sel, false);
            }
            // Passing itemView ties the Glide request to the view's lifecycle, and the image is
            // loaded from the item's path.
            Glide.with(helper.itemView).load(item.getPath()).into((ImageView) helper.findView(R.id.img));
        }
    }
}
