/*
 * On click, opens Act_SLash with the current task cleared, shows an ad through the activity, and
 * then finishes the current ACt_Erase screen.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.content.Intent;
import android.view.View;

import simple.crop.perfect.background.changer.com.pcpe.Act_SLash;

class GoHomeClickListener implements View.OnClickListener {
    final ACt_Erase activity;

    GoHomeClickListener(ACt_Erase aCt_Erase) {
        this.activity = aCt_Erase;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Act_SLash.class);
        // setFlags replaces any earlier flags, and addFlags then adds CLEAR_TOP on top of
        // CLEAR_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.showAd();
        // finish comes last so the activity is still alive while startActivity and showAd run.
        this.activity.finish();
    }
}
