package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.ProgressDialog;

class RedoTask extends EditorHost {

    RedoTask(ACt_Erase aCt_Erase, ProgressDialog dialog) {
        super(aCt_Erase, dialog);
    }

    @Override
    void step() {
        this.activity.editorView.redo();
    }
}
