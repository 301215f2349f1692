/*
 * Click handler whose only action is calling finish on the owning editor activity, which ends that
 * screen.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/** Click listener for finish button */
class FinishClickListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    FinishClickListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
    }
}
