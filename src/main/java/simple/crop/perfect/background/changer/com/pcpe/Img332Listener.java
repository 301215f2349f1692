/*
 * Click handler that passes the pcpe_img_332 drawable id to the owner's loadBackgroundResource; it
 * holds no state of its own.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/** Listener for background resource 332 */
class Img332Listener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    Img332Listener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.loadBackgroundResource(R.drawable.pcpe_img_332);
    }
}
