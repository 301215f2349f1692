/*
 * Reports a sticker cell tap by passing the image view's id, which StickerAdapter set to the
 * drawable resource id, to onStickerResourceSelected.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
    final StickerAdapter adapter;
    private final ImageView imageView;

    StickerClickListener(StickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.callbacks.onStickerResourceSelected(this.imageView.getId());

    }

}
