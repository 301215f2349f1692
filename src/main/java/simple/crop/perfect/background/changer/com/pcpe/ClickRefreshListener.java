/*
 * Click handler that opens the owner's creations dialog through showCreationsDialog each time its
 * view is tapped.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class ClickRefreshListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    ClickRefreshListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showCreationsDialog();
    }
}
