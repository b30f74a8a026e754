/*
 * Binds each VideoModel to a row showing its cover, name and description.
 */
package welvetra.yang.gonglue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.entity.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.video_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        // cover is passed to setImageResource, so it must be a drawable resource id, not a URL.
        helper.setImageResource(R.id.img, item.cover);
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.des, item.des);
    }
}
