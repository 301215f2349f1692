/*
 * Switches the owner's panels to the colour grid together with the link layout. It also marks the
 * explore tab as the selected button and hides the keyboard.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorGridAdapter;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorPalette;

/** Tab listener for explore (link) tab */
class ExploreTabListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    ExploreTabListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.backgroundTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.stickerTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.templateTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // Only exploreTabButton gets the pcpe_back_pintpaint colour; the other six buttons get the
        // pcpe_file_bbbbbb drawable.
        owner.exploreTabButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.applyButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        Pcpe_Class_13.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility(View.GONE);
        owner.styleGrid.setVisibility(View.GONE);
        // Two panels are visible here, colorGrid and linkLayout; the other four are hidden.
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.shadowGrid.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.VISIBLE);
        owner.bolderLayout.setVisibility(View.GONE);
        // Each tap builds a fresh ColorGridAdapter over the shared ColorPalette.items list, using
        // layout pcpe_file_asd_explore_16, and stores it in colorAdapter.
        owner.colorAdapter = new ColorGridAdapter(owner, R.layout.pcpe_file_asd_explore_16, ColorPalette.items, owner);
        owner.colorGrid.setAdapter(owner.colorAdapter);
    }
}
