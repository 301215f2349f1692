/*
 * The step that EditorHost runs for a redo: it calls redo on the activity's editor view.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.ProgressDialog;

class RedoTask extends EditorHost {

    RedoTask(ACt_Erase activity, ProgressDialog dialog) {
        super(activity, dialog);
    }

    @Override
    void step() {
        this.activity.editorView.redo();
    }
}
