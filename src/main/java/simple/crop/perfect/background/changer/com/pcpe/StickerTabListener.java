/*
 * Switches the owner's panels to styleGrid alone. It also marks the sticker tab as the selected
 * button and hides the keyboard.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorPalette;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ExploreAdapter;

/** Tab listener for sticker tab */
class StickerTabListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    StickerTabListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The seven toolbar buttons are repainted together: only stickerTabButton gets the
        // pcpe_back_pintpaint colour, and every other one gets the pcpe_file_bbbbbb drawable.
        owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.backgroundTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.stickerTabButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        owner.exploreTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.templateTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.applyButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        Pcpe_Class_13.hideKeyboard(owner, owner.textEditor);
        // Exactly one of the six panels is visible after this, styleGrid; the colour, font and
        // shadow grids and the link and bolder layouts are hidden.
        owner.fontGrid.setVisibility(View.GONE);
        owner.styleGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.shadowGrid.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.GONE);
        owner.bolderLayout.setVisibility(View.GONE);
        // A new ExploreAdapter over the colour palette replaces the previous one on every click.
        owner.styleAdapter = new ExploreAdapter(owner, R.layout.pcpe_file_asd_explore_16, ColorPalette.items, owner);
        // The grid is given the same adapter that is stored in styleAdapter, which keeps the field
        // and the grid in step.
        owner.styleGrid.setAdapter(owner.styleAdapter);
    }
}
