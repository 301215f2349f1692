/*
 * Shows or hides the tutorial layout on each click by flipping tutorialActive, whose true value
 * means the layout is hidden.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class TutorialToggleClickListener implements View.OnClickListener {
  final Pcpe_Class_13 owner;

  TutorialToggleClickListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onClick(View v) {
    if (Pcpe_Class_13.tutorialActive) {
      Pcpe_Class_13.tutorialLayout.setVisibility(View.VISIBLE);
      Pcpe_Class_13.tutorialActive = false;
      // Opening the tutorial also hides the seek-bar panel and records that through
      // backgroundChanged.
      Pcpe_Class_13.seekBarPanel.setVisibility(View.GONE);
      Pcpe_Class_13.backgroundChanged = true;
    } else {
      Pcpe_Class_13.tutorialLayout.setVisibility(View.GONE);
      Pcpe_Class_13.tutorialActive = true;
    }
    // backText ends up invisible either way.
    Pcpe_Class_13.backText.setVisibility(View.INVISIBLE);
  }
}
