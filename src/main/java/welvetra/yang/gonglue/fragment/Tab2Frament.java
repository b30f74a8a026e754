/*
 * Lists the videos from VideoModel.getVideos in a single column under an inflated header. Tapping
 * a row stores its VideoModel in selectedVideo and calls showAdThenAction. onPrimaryAction,
 * overridden from AdFragment, then starts SimplePlayer with that video's name and rawId.
 */
package welvetra.yang.gonglue.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.activty.SimplePlayer;
import welvetra.yang.gonglue.ad.AdFragment;
import welvetra.yang.gonglue.adapter.VideoAdapter;
import welvetra.yang.gonglue.entity.VideoModel;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Set only by the item click handler; onPrimaryAction reads name and rawId from it, so a row
     * must have been tapped before that override runs.
     */
    private VideoModel selectedVideo;
    private VideoAdapter adapter;
    private View headerView;

    @Override
    protected void onContentReady() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("宠物课堂");

        adapter = new VideoAdapter(VideoModel.getVideos());
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.video_header, null);
        adapter.addHeaderView(headerView);

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // The cast holds because the adapter is built only from getVideos, so every data
                // row is a VideoModel.
                selectedVideo = (VideoModel) baseAdapter.getItem(position);
                showAdThenAction();
            }
        });
    }

    @Override
    protected void onPrimaryAction() {
        SimplePlayer.start(getActivity(), selectedVideo.name, selectedVideo.rawId);
    }
}
