/*
 * Loads the image whose URI came with the activity's launching intent, through ACt_Erase's static
 * accessor, wrapped as a Runnable so the load can be posted.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

class LoadIntentImageRunnable implements Runnable {
    final ACt_Erase activity;

    LoadIntentImageRunnable(ACt_Erase aCt_Erase) {
        this.activity = aCt_Erase;
    }

    @Override
    public void run() {
        ACt_Erase.accessLoadImage(this.activity, this.activity.getIntent().getData());
    }
}
