/*
 * Shows a splash layout for 4000 ms, then opens the main menu and finishes. The Handler and
 * Runnable are kept in fields so that back and onDestroy can remove the pending post before it
 * runs. The keep-screen-on flag set at creation is cleared on stop and on destroy.
 */
package krk.game.eggs.eggscatcherclassic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

public class EggsSplashScreenActivity extends Activity {
	Runnable openMenu;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		 
	     getWindow().setFlags(
	                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.eggssplash_act);
		
		handler = new Handler();
		openMenu = new OpenMenu();
		// Opens the main menu after 4000 ms unless back or destroy removes the callback first.
		handler.postDelayed(openMenu, 4000);

	}

	class OpenMenu implements Runnable {
		public void run() {
			startActivity(new Intent(EggsSplashScreenActivity.this,
					EggsMymainActivity.class));
			// Finishing means back from the menu does not return here.
			finish();
		}
	}

	@Override
	protected void onStop() {
		getWindow().clearFlags(
				LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		try {
			// Removes the pending open so the menu does not start after the user backs out.
			handler.removeCallbacks(openMenu);
		} catch (Exception e) {
		}
		finish();
		System.exit(0);
	}

	@Override
	protected void onDestroy() {
		// Also covers destruction without a back press; removing a callback that has already run
		// has no effect.
		handler.removeCallbacks(openMenu);
		System.gc();
		getWindow().clearFlags(
				LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}
}
