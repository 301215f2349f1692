/*
 * Switches the text styling panel to its first tab. It shows the given layout, highlights the
 * fourth tool button, hides the explore grid and list, shows the first tab list and its indicator,
 * and binds a fresh ColorGridAdapter to that list. SecondTabClickListener mirrors this for the
 * second tab, so the two must agree on which views each one shows and hides.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorPalette;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorGridAdapter;

class FirstTabClickListener implements View.OnClickListener {

	final EditorActivity activity;
	private final LinearLayout layout;

	FirstTabClickListener(EditorActivity activity, LinearLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		
		layout.setVisibility(LinearLayout.VISIBLE);
		activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		activity.secondToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		activity.thirdToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		activity.fifthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);		
		// Only the fourth tool button gets the highlight colour here, and every other tool button
		// is reset to the plain drawable.
		activity.fourthToolButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
		activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		activity.seventhToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);		
		EditorActivity.updateTextView(activity,activity.textInput);
		activity.exploreGrid.setVisibility(RelativeLayout.GONE);
		activity.exploreList.setVisibility(LinearLayout.GONE);
		// The two tab lists and their indicators are toggled as opposite pairs, so only one tab is
		// ever visible after a click.
		activity.firstTabList.setVisibility(LinearLayout.VISIBLE);
		activity.secondTabList.setVisibility(LinearLayout.GONE);
		activity.firstTabIndicator.setVisibility(LinearLayout.VISIBLE);
		activity.secondTabIndicator.setVisibility(LinearLayout.GONE);
		// A new adapter is built on every click over the shared ColorPalette.items list, replacing
		// the previous one.
		activity.firstTabAdapter=new ColorGridAdapter(activity,R.layout.pcpe_file_asd_explore_16,ColorPalette.items,activity);
		activity.firstTabList.setAdapter(activity.firstTabAdapter);
		
		
	}
	
}
