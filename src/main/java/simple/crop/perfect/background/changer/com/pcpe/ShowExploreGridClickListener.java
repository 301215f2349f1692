package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.LinearLayout;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ExploreGridAdapter;

/**
 * OnclickListener that shows the explore grid
 */
class ShowExploreGridClickListener implements View.OnClickListener {
	private final LinearLayout layout;
	final EditorActivity owner;

	/**
	 * @param owner 
	 * @param layout layout hidden on click
	 */
	ShowExploreGridClickListener(EditorActivity owner, LinearLayout layout) {
		this.owner = owner;
		this.layout = layout;
	}

	/**
	 * Same as the list listener, except the grid stays visible and the second tool button is
	 * highlighted.
	 */
	@Override
	public void onClick(View v) {
		// hide the layout
		layout.setVisibility(View.GONE);

		// highlight the second tool button, reset the others
		owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.secondToolButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
		owner.thirdToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.fourthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.fifthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.seventhToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

		EditorActivity.updateTextView(owner, owner.textInput);

		// show Grid View
		owner.exploreGrid.setVisibility(View.VISIBLE);
		owner.exploreList.setVisibility(View.GONE);
		owner.firstTabList.setVisibility(View.GONE);
		owner.secondTabList.setVisibility(View.GONE);
		owner.firstTabIndicator.setVisibility(View.GONE);
		owner.secondTabIndicator.setVisibility(View.GONE);

		// set a new adapter on the explore grid
		ExploreGridAdapter adapter = new ExploreGridAdapter(owner,
				R.layout.pcpe_file_asd_explore_14, owner.exploreItems,
				owner);
		// A new adapter is built on every click. It reads owner.exploreItems, not
		// ColorPalette.items as the list does, and is kept on owner.
		owner.exploreGridAdapter = adapter;
		owner.exploreGrid.setAdapter(adapter);
	}
}
