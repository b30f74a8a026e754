/*
 * Shows a two-column grid of skills from SkillModel.getData2 under an inflated header that holds
 * two fixed entries. Tapping a grid item opens ArticleDetailActivity for that item straight away.
 * Tapping either header entry stores a skill from SkillModel.getData1 in selectedSkill and calls
 * showVideoAdThenAction. onPrimaryAction, overridden from AdFragment, then opens the detail screen
 * for whatever selectedSkill holds. HomeFrament_ViewBinding's constructor fills topbar and list.
 */
package welvetra.yang.gonglue.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.activty.ArticleDetailActivity;
import welvetra.yang.gonglue.ad.AdFragment;
import welvetra.yang.gonglue.adapter.SkillAdapter;
import welvetra.yang.gonglue.entity.SkillModel;

public class HomeFrament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private SkillAdapter adapter;
    /**
     * Stays null until a header entry is tapped, and onPrimaryAction does nothing while it is
     * null; each header tap overwrites the previous choice.
     */
    private SkillModel selectedSkill;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("养猫圈");

        adapter = new SkillAdapter(SkillModel.getData2());
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Inflated with a null root, so the header is a standalone view until addHeaderView places
        // it above the grid items.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_header, null);
        adapter.addHeaderView(headerView);
        // getData1 must return at least two entries, because the two header handlers read indexes
        // 0 and 1 when tapped; the list is final so the anonymous listeners can capture it.
        final List<SkillModel> skills = SkillModel.getData1();
        headerView.findViewById(R.id.info1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSkill = skills.get(0);
                showVideoAdThenAction();
            }
        });
        headerView.findViewById(R.id.info2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSkill = skills.get(1);
                showVideoAdThenAction();
            }
        });
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // The position is passed to getItem unchanged and the result cast to SkillModel, so
                // every grid item must be a SkillModel.
                SkillModel skillModel = (SkillModel) baseAdapter.getItem(position);
                ArticleDetailActivity.start(getActivity(), skillModel);
            }
        });
    }

    @Override
    protected void onContentReady() {
    }

    /**
     * Reached only through the base class; both header taps set selectedSkill before starting the
     * video step.
     */
    @Override
    protected void onPrimaryAction() {
        if (selectedSkill != null) {
            ArticleDetailActivity.start(getActivity(), selectedSkill);
        }
    }
}
