/*
 * Switches the owner's panels to the grid fed by the owner's fontPaths. It also marks the
 * background tab as the selected button and hides the keyboard.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ExploreGridAdapter;

/** Tab listener for background tab */
class BackgroundTabListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    BackgroundTabListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.backgroundTabButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        owner.stickerTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.exploreTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.templateTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.applyButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        Pcpe_Class_13.hideKeyboard(owner, owner.textEditor);
        // Of the six panels only fontGrid is shown; the style, colour and shadow grids and the
        // link and bolder layouts are hidden.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.styleGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.shadowGrid.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.GONE);
        owner.bolderLayout.setVisibility(View.GONE);
        // A new ExploreGridAdapter over fontPaths is built on every tap and replaces the previous
        // one in fontAdapter and in the grid.
        owner.fontAdapter = new ExploreGridAdapter(owner, R.layout.pcpe_file_asd_explore_14, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
