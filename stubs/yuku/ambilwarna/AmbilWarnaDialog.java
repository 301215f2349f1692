// Small stand-in colour picker, written for this project.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Colour picker dialog built in code: hue, saturation and value bars (plus alpha when asked
 * for) and a preview swatch. OK hands the chosen colour to the listener, Cancel (or backing
 * out) calls onCancel.
 */
public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final OnAmbilWarnaListener listener;
    private final boolean supportsAlpha;
    private final float[] hsv = new float[3];
    private int alpha;
    private final View preview;
    private final AlertDialog dialog;

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        this(context, color, false, listener);
    }

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha,
            OnAmbilWarnaListener listener) {
        this.listener = listener;
        this.supportsAlpha = supportsAlpha;
        this.alpha = supportsAlpha ? Color.alpha(color) : 0xff;
        Color.colorToHSV(color, hsv);

        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));

        // Plain seek bars per channel here; the library's dialog picks hue from a strip and
        // saturation and value from a square.
        addBar(context, layout, "Hue", 360, Math.round(hsv[0]), 0);
        addBar(context, layout, "Saturation", 100, Math.round(hsv[1] * 100), 1);
        addBar(context, layout, "Value", 100, Math.round(hsv[2] * 100), 2);
        if (supportsAlpha) {
            addBar(context, layout, "Alpha", 255, alpha, 3);
        }
        updatePreview();

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (AmbilWarnaDialog.this.listener != null) {
                            AmbilWarnaDialog.this.listener.onOk(AmbilWarnaDialog.this, getColor());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        cancelled();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        cancelled();
                    }
                })
                .create();
    }

    private void addBar(Context context, LinearLayout layout, String label, int max, int value,
            final int channel) {
        TextView text = new TextView(context);
        text.setText(label);
        layout.addView(text);
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (channel == 0) {
                    hsv[0] = Math.min(progress, 359.99f);
                } else if (channel == 3) {
                    alpha = progress;
                } else {
                    hsv[channel] = progress / 100f;
                }
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(bar);
    }

    private void cancelled() {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    private void updatePreview() {
        preview.setBackgroundColor(getColor());
    }

    /** The colour currently set on the bars (opaque unless alpha is supported). */
    public int getColor() {
        return Color.HSVToColor(supportsAlpha ? alpha : 0xff, hsv);
    }

    public void show() {
        dialog.show();
    }
}
