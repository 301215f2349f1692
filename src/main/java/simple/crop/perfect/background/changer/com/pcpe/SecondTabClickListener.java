/*
 * Switches the text styling panel to its second tab. It shows the given layout, highlights the
 * fifth tool button, hides the explore grid and list, shows the second tab list and its indicator,
 * and binds a fresh ShadowGridAdapter to that list. It mirrors FirstTabClickListener, so both must
 * agree on which views each one shows and hides.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorPalette;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ShadowGridAdapter;

class SecondTabClickListener implements View.OnClickListener {

	final EditorActivity activity;
	private final LinearLayout layout;

	SecondTabClickListener(EditorActivity activity, LinearLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		
		layout.setVisibility(LinearLayout.VISIBLE);
		activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		activity.secondToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		activity.thirdToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		// Only the fifth tool button gets the highlight colour here, and every other tool button
		// is reset to the plain drawable.
		activity.fifthToolButton.setBackgroundResource(R.color.pcpe_back_pintpaint);		
		activity.fourthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		activity.seventhToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		EditorActivity.updateTextView(activity,activity.textInput);
		activity.exploreGrid.setVisibility(RelativeLayout.GONE);
		activity.exploreList.setVisibility(LinearLayout.GONE);
		// The first tab list and indicator are hidden while the second pair is shown, so exactly
		// one tab is visible.
		activity.firstTabList.setVisibility(LinearLayout.GONE);
		activity.secondTabList.setVisibility(LinearLayout.VISIBLE);
		activity.firstTabIndicator.setVisibility(LinearLayout.GONE);
		activity.secondTabIndicator.setVisibility(LinearLayout.VISIBLE);
		// A new adapter is built on every click over the shared ColorPalette.items list, replacing
		// the previous one.
		activity.secondTabAdapter=new ShadowGridAdapter(activity,R.layout.pcpe_file_asd_explore_16,ColorPalette.items,activity);
		activity.secondTabList.setAdapter(activity.secondTabAdapter);
		
		
	}
	
}
