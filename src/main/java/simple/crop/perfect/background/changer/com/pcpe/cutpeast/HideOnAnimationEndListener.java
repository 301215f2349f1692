package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener implements Animation.AnimationListener {
    final ACt_Erase activity;

    HideOnAnimationEndListener(ACt_Erase aCt_Erase) {
        this.activity = aCt_Erase;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The tab keeps its place in the layout but is hidden once the animation finishes.
        this.activity.manualTab.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
