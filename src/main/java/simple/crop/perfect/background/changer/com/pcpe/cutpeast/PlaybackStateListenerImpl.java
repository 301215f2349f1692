/*
 * Turns two state callbacks into editor UI updates. The first drives the title label and undo
 * button, the second the subtitle label and redo button; each picks one of two drawables by the
 * boolean and passes the editor id and the boolean on to updateEditorUi.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import simple.crop.perfect.background.changer.com.pcpe.R;

class PlaybackStateListenerImpl implements PlaybackStateListener {
    final ACt_Erase activity;

    PlaybackStateListenerImpl(ACt_Erase aCt_Erase) {
        this.activity = aCt_Erase;
    }

    @Override
    public void onPlayWhenReadyChanged(boolean currentPlayWhenReady, int editorId) {
        // true selects pcpe_img_347 and false pcpe_img_346; the same flag is passed along, so
        // updateEditorUi sees the state that chose the drawable.
        if (currentPlayWhenReady) {
            this.activity.updateEditorUi(this.activity.titleLabel, editorId, this.activity.undoButton, R.drawable.pcpe_img_347, currentPlayWhenReady);
        } else {
            this.activity.updateEditorUi(this.activity.titleLabel, editorId, this.activity.undoButton, R.drawable.pcpe_img_346, currentPlayWhenReady);
        }
    }

    @Override
    public void onPlaybackStateChanged(boolean currentPlayWhenReady, int editorId) {
        // true selects pcpe_img_344 and false pcpe_img_345, applied to the subtitle label and redo
        // button.
        if (currentPlayWhenReady) {
            this.activity.updateEditorUi(this.activity.subtitleLabel, editorId, this.activity.redoButton, R.drawable.pcpe_img_344, currentPlayWhenReady);
        } else {
            this.activity.updateEditorUi(this.activity.subtitleLabel, editorId, this.activity.redoButton, R.drawable.pcpe_img_345, currentPlayWhenReady);
        }
    }
}
