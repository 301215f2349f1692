package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.view.View;
import android.view.animation.Animation;

class AnimationVisibilityListener implements Animation.AnimationListener {
    final ACt_Erase activity;

    AnimationVisibilityListener(ACt_Erase aCt_Erase) {
        this.activity = aCt_Erase;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The tab is shown before it animates in.
        this.activity.manualTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The tool panel leaves the layout only after the animation ends.
        this.activity.toolPanel.setVisibility(View.GONE);
    }
}
