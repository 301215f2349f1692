/*
 * Switches the owner's panels to the shadow grid plus the bolder layout. It also marks the
 * template tab as the selected button and hides the keyboard.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorPalette;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ShadowGridAdapter;

/** Tab listener for templates (shadow) tab */
class TemplateTabListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    TemplateTabListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.backgroundTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.stickerTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.exploreTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.templateTabButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.applyButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        Pcpe_Class_13.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility(View.GONE);
        owner.styleGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        // Two panels stay visible, shadowGrid and bolderLayout; fontGrid, styleGrid, colorGrid and
        // linkLayout are hidden.
        owner.shadowGrid.setVisibility(View.VISIBLE);
        owner.linkLayout.setVisibility(View.GONE);
        owner.bolderLayout.setVisibility(View.VISIBLE);
        // Each tap builds a new ShadowGridAdapter over ColorPalette.items with layout
        // pcpe_file_asd_explore_16, the same list and layout that the explore and sticker tabs use
        // with their own adapter types.
        owner.shadowAdapter = new ShadowGridAdapter(owner, R.layout.pcpe_file_asd_explore_16, ColorPalette.items, owner);
        owner.shadowGrid.setAdapter(owner.shadowAdapter);
    }
}
