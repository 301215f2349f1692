package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.LinearLayout;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ExploreAdapter;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorPalette;

/**
 * OnclickListener that shows the explore list
 */
class ShowExploreListClickListener implements View.OnClickListener {
	private final LinearLayout layout;
	final EditorActivity owner;

	/**
	 * @param owner 
	 * @param layout layout hidden on click
	 */
	ShowExploreListClickListener(EditorActivity owner, LinearLayout layout) {
		this.owner = owner;
		this.layout = layout;
	}

	/**
	 * Shows only the explore list: the third tool button is highlighted and the grid and all the
	 * other panels are hidden.
	 */
	@Override
	public void onClick(View v) {
		// hide the layout
		layout.setVisibility(View.GONE);

		// highlight the third tool button, reset the others
		owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.secondToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.thirdToolButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
		owner.fourthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.fifthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.seventhToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

		EditorActivity.updateTextView(owner, owner.textInput);

		// show only the explore list
		owner.exploreGrid.setVisibility(View.GONE);
		owner.exploreList.setVisibility(View.VISIBLE);
		owner.firstTabList.setVisibility(View.GONE);

		owner.secondTabList.setVisibility(View.GONE);
		owner.firstTabIndicator.setVisibility(View.GONE);
		owner.secondTabIndicator.setVisibility(View.GONE);

		// set a new adapter on the explore list
		ExploreAdapter adapter = new ExploreAdapter(owner,
				R.layout.pcpe_file_asd_explore_14, ColorPalette.items, owner);
		// A fresh adapter over ColorPalette.items is built on every click. It is stored on owner so
		// exploreListAdapter always matches the list's current adapter.
		owner.exploreListAdapter = adapter;
		owner.exploreList.setAdapter(adapter);
	}
}
