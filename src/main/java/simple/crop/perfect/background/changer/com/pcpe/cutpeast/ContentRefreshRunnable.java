/*
 * Runnable that tells the editor view, reached through the EditorHost's activity, to refresh
 * whenever the runnable is run or posted.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

class ContentRefreshRunnable implements Runnable {
    final EditorHost host;

    ContentRefreshRunnable(EditorHost editorHost) {
        this.host = editorHost;
    }

    @Override
    public void run() {
        this.host.activity.editorView.refresh();
    }
}
