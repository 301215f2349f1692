/*
 * Callbacks from EraseView that report undo and redo availability and step counts after each
 * history change.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

/**
 * Told by EraseView after each change of its undo and redo history: whether a step can be undone
 * (or redone) and how many steps there are.
 */
interface PlaybackStateListener {
    void onPlayWhenReadyChanged(boolean currentPlayWhenReady, int editorId);

    void onPlaybackStateChanged(boolean currentPlayWhenReady, int editorId);
}
