/*
 * Lets subclasses run their main action after an AdNetwork interstitial or reward video, by
 * passing onPrimaryAction as the callback. onContentReady runs right after the view has been
 * created.
 */
package welvetra.yang.gonglue.ad;

import android.os.Bundle;
import android.view.View;

import ads.AdNetwork;

import welvetra.yang.gonglue.base.BaseFragment;

/**
 * A fragment whose primary action runs once an ad has closed.
 */
public abstract class AdFragment extends BaseFragment {
    protected abstract void onPrimaryAction();

    /**
     * Called once the views are bound and initViews() ran.
     */
    protected abstract void onContentReady();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onContentReady();
    }

    protected void showAdThenAction() {
        // getActivity() is passed as it is, so call this only while the fragment is attached.
        AdNetwork.showInterstitial(getActivity(), this::onPrimaryAction);
    }

    protected void showVideoAdThenAction() {
        AdNetwork.showRewardVideo(getActivity(), this::onPrimaryAction);
    }
}
