/*
 * Picker screen in which GalleryHelper fills a photo strip and reports each chosen path to
 * onPathPicked. The launch extras decide what a pick does: with the crop-dialog flag off, the path
 * goes back to the caller with RESULT_OK; with it on, mode 3 starts CropResultTask and the other
 * modes open a full-screen crop dialog. loadCroppedBitmap decodes a picked file, scaled down to
 * the screen, into croppedBitmap. pendingResult is reset to RESULT_CANCELED on create, and
 * onResume closes the screen whenever it is RESULT_OK.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import simple.crop.perfect.background.changer.com.pcpe.classnew.GalleryHelper;
import simple.crop.perfect.background.changer.com.pcpe.classnew.PathPickListener;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.MoreMenu;

public class Pcpe_Class_65 extends Activity implements PathPickListener {
	private int mode;

	private AdView adView;
	private LinearLayout photoHubLayout;
	private GalleryHelper photoHub;
	private Point screenSize;

	String imagePath;

	Dialog cropDialog;
	RelativeLayout cropLayout;
	TouchImageView cropImageView;
	Button cropButton;
	Button cropButtonAlt;

	Bitmap croppedBitmap;

	MoreMenu moreMenu;

	/**
	 * Static, so other classes can set it; onResume checks it.
	 */
	public static int pendingResult = RESULT_CANCELED;
	/**
	 * Set from the launch extra and consumed on the first pick.
	 */
	public static boolean	cropDialogRequested	= false;

	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view that has not been measured is first
	 * measured with no limits and laid out at 0,0, while a measured view is drawn at its current
	 * size and bounds. A zero width or height makes createBitmap throw.
	 */
	public static Bitmap captureView(View v) {
		Bitmap screenshot;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(screenshot);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(screenshot);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return screenshot;
	}

	final void loadCroppedBitmap(boolean portait, String path) {
		screenSize = null;
		// A new Point is fetched on each call, so the division by 3 below never stacks.
		screenSize = getScreenSize();
		// Both branches run the same steps, so the flag does not change the result.
		if (portait) {
			Options op = new Options();
			// Reads only the dimensions of the file in imagePath, not its pixels; on a decode
			// error outWidth and outHeight are -1, so no reduction happens.
			op.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, op);
			int max_dim = Math.max(op.outWidth, op.outHeight);
			// For example, a 4000x3000 photo on a 1080x1920 screen is decoded toward 360x640.
			if (max_dim >= 1500) {
				screenSize.x = screenSize.x / 3;
				screenSize.y = screenSize.y / 3;
			}

			// The previous bitmap is freed before decoding, so two are not held at once.
			if (croppedBitmap != null) {
				croppedBitmap.recycle();
				croppedBitmap = null;
			}
			try {
				croppedBitmap = ImageDecoder.decodeSampledFile(path, screenSize);
			} catch (OutOfMemoryError e) {
				if (croppedBitmap != null) {
					croppedBitmap.recycle();
					croppedBitmap = null;
					System.gc();
				}
			} catch (Exception e) {
			}
		} else {
			Options op = new Options();
			op.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, op);
			int max_dim = Math.max(op.outWidth, op.outHeight);
			if (max_dim >= 1500) {
				screenSize.x = screenSize.x / 3;
				screenSize.y = screenSize.y / 3;
			}

			if (croppedBitmap != null) {
				croppedBitmap.recycle();
				croppedBitmap = null;
			}
			try {
				croppedBitmap = ImageDecoder.decodeSampledFile(path, screenSize);
			} catch (OutOfMemoryError e) {
				if (croppedBitmap != null) {
					croppedBitmap.recycle();
					croppedBitmap = null;
					System.gc();
				}
			} catch (Exception e) {
			}
		}
	}

	@SuppressLint("NewApi")
	private Point getScreenSize() {
		WindowManager windowManager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		try {
			// Display.getSize appeared in API 13; on older platforms it throws NoSuchMethodError
			// and the deprecated getters are used instead.
			display.getSize(size);
		} catch (NoSuchMethodError err) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	public void showCropDialog() {
		cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// Not cancelable, so the back key leaves the dialog open.
		cropDialog.setCancelable(false);
		cropDialog.setContentView(R.layout.pcpe_file_asd_explore_23);

		try {
			// A failure to start the task is swallowed, and the dialog is still shown.
			new CropLoadTask(this).execute("abcd");
		} catch (Exception e) {
		}

		cropLayout = (RelativeLayout) cropDialog.findViewById(R.id.pcpe_crop_rel);
		cropImageView = (TouchImageView) cropDialog.findViewById(R.id.pcpe_crop_touchview);

		// Mode 1 keeps the layout's own size. Mode 2 sizes the crop area to AppState.cropWidth by
		// cropHeight, changing the params in place before show() so that the first layout uses
		// them.
		if (mode == 1) {
		} else if (mode == 2) {
			ViewGroup.LayoutParams params = cropLayout.getLayoutParams();
			params.width = AppState.cropWidth / 1;
			params.height = AppState.cropHeight / 1;
		}

		cropButton = (Button) cropDialog.findViewById(R.id.pcpe_crop_btn);
		cropButtonAlt = (Button) cropDialog.findViewById(R.id.pcpe_crop_btn1);
		// Both buttons start disabled, and nothing in this class enables them.
		cropButton.setEnabled(false);
		cropButtonAlt.setEnabled(false);

		cropButton.setOnClickListener(new ConfirmCropClickListener(this));
		cropButtonAlt.setOnClickListener(new RotateCropClickListener(this));

		cropDialog.show();
	}

	@Override
	public void onPathPicked(String path) {
		this.imagePath = path;
		if (cropDialogRequested) {
			// The flag is cleared first, so later picks return the path instead.
			cropDialogRequested = false;
			if (mode == 3) {
				try {
					new CropResultTask(this).execute("abcd");
				} catch (Exception e) {
				}
			} else {
				showCropDialog();
			}
		} else {
			Intent result = new Intent();
			result.putExtra("path", path);
			setResult(RESULT_OK, result);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_explore_5);

		Intent intent = getIntent();
		// The extra keys are read exactly as spelled, and mode defaults to 1.
		cropDialogRequested = intent.getBooleanExtra("phtoocropdiog", false);
        mode = intent.getIntExtra("phooviwers", 1);

        try {
            // When offline, the banner is collapsed to zero height; any exception, such as a
            // missing view, is swallowed so that onCreate goes on.
            if (AppState.isOnline(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder()
                       .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

		photoHubLayout = (LinearLayout) findViewById(R.id.pcpe_lin_photo_hub);
		photoHub = new GalleryHelper(this, photoHubLayout, this);

		pendingResult = RESULT_CANCELED;
	}

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Finishing without setResult hands back RESULT_CANCELED.
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		photoHub.reset();
		// A RESULT_OK left by another screen while this one was paused closes this screen on
		// return; super.onResume still runs, as Android requires.
		if (pendingResult == RESULT_OK) {
			finish();
		}
		super.onResume();
        if (adView != null) {
            adView.resume();
        }
	}
}
