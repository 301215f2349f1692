package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Application;
import android.content.Context;

import com.a.a.b.g_2;

public class Pcpe_Class_16 extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs once per process, before any activity is created, so the configuration is in place
		// first.
		initImageLoader(getApplicationContext());
		AppState.adsBaseUrl = getString(R.string.ads_base_url);
	}

	public static void initImageLoader(Context context) {
		com.a.a.b.h config = new com.a.a.b.j(
				context).a(3).a().a(new com.a.a.a.a.b.c())
				.b(52428800).a(com.a.a.b.a.h.LIFO).b().c();
		g_2.a().a(config);
	}
}
