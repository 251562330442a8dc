/*
 * Drives the app's first screens as real activities. launch() opens the manifest's launcher
 * activity, next() follows the intent the last screen started and builds that screen, and idle()
 * advances the main looper so delayed posts run. The tests check the splash's four-second
 * hand-off, the menu music's looping and its stop on play, the privacy page's online and offline
 * sources, and the rate dialog shown on back.
 */
package krk.game.eggs.eggscatcherclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Splash, main menu, rate dialog and privacy policy, through the real activities. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void freshProcess() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Audio.isplayingAudio = false;
	}

	private static EggsSplashScreenActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the manifest's launcher is no longer the splash screen.
		assertEquals(EggsSplashScreenActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(EggsSplashScreenActivity.class, intent).setup().get();
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Asserts the class of the started activity and builds it with that same intent, so any extras
	 * reach it.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	private static EggsMymainActivity menu() {
		return Robolectric.buildActivity(EggsMymainActivity.class).setup().get();
	}

	@Test
	public void splashOpensMenuAfterFourSecondsAndCloses() {
		EggsSplashScreenActivity splash = launch();
		// At 3900 ms nothing has started; 100 ms more reaches 4000 ms, when the menu opens and the
		// splash finishes.
		idle(3900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(100);
		next(splash, EggsMymainActivity.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringSplashCancelsMenuAndEndsProcess() {
		EggsSplashScreenActivity splash = launch();
		SecurityManager before = System.getSecurityManager();
		// System.exit now throws instead of ending the JVM, and the empty checkPermission lets
		// every other check pass, including restoring the old manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			splash.onBackPressed();
			// Reached only if back returns without calling exit.
			throw new AssertionError("the process did not end");
		} catch (SecurityException expected) {
			// The message carries the exit status, which must be 0.
			assertEquals("exit 0", expected.getMessage());
		} finally {
			// Restored in finally, so later tests run under the previous manager even if the
			// assertion fails.
			System.setSecurityManager(before);
		}
		// Five more seconds of looper time start no menu, so the delayed hand-off was cancelled.
		idle(5000);
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void menuLoopsMusicAndPlayStopsItAndOpensGame() {
		// The controller is kept so the same activity can be paused and resumed later.
		ActivityController<EggsMymainActivity> controller = Robolectric.buildActivity(EggsMymainActivity.class).setup();
		EggsMymainActivity menu = controller.get();
		assertTrue(Audio.mediaPlayer.isPlaying());
		assertTrue(Audio.mediaPlayer.isLooping());
		menu.findViewById(R.id.button1).performClick();
		// The stopped player is kept: after resume a new one must play while this one is released.
		MediaPlayer stopped = Audio.mediaPlayer;
		assertFalse(stopped.isPlaying());
		assertEquals(EggsGameActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// A pause then resume must bring the music back.
		controller.pause().resume();
		assertTrue(Audio.mediaPlayer.isPlaying());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
	}

	@Test
	public void privacyOnlineLoadsRemotePageBehindProgress() {
		EggsMymainActivity menu = menu();
		menu.findViewById(R.id.privacy).performClick();
		EggsPrivacyPolicyActivity privacy = next(menu, EggsPrivacyPolicyActivity.class);
		// Robolectric's connectivity shadow reports a connected network by default, so the remote
		// page loads, the progress dialog pd shows and no toast appears.
		assertEquals("http://apps.example/privacy.html",
				shadowOf((WebView) privacy.findViewById(R.id.webView1)).getLastLoadedUrl());
		assertTrue(privacy.pd.isShowing());
		assertNull(ShadowToast.getLatestToast());
		privacy.findViewById(R.id.fback).performClick();
		assertTrue(privacy.isFinishing());
	}

	@Test
	public void privacyOfflineLoadsBundledPageWithToast() {
		Context context = RuntimeEnvironment.getApplication();
		// With a null active network, EggsAppStatus.isOnline returns false, so the bundled asset
		// page is used instead.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		EggsPrivacyPolicyActivity privacy = Robolectric.buildActivity(EggsPrivacyPolicyActivity.class)
				.setup().get();
		assertEquals("file:///android_asset/Privacypolicy.html",
				shadowOf((WebView) privacy.findViewById(R.id.webView1)).getLastLoadedUrl());
		// The expected text includes the trailing space.
		assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backShowsRateDialogWhoseYesOpensMarket() {
		EggsMymainActivity menu = menu();
		// The first back stops the music and shows the rate dialog but keeps the menu open.
		menu.onBackPressed();
		assertFalse(Audio.mediaPlayer.isPlaying());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(menu.isFinishing());
		dialog.findViewById(R.id.btn_yes).performClick();
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=krk.game.eggs.eggscatcherclassic", rate.getDataString());
		// From here an intent that no installed activity resolves makes startActivity throw. With
		// no market app, the second Yes must absorb that and keep the menu open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		dialog.findViewById(R.id.btn_yes).performClick();
		assertFalse(menu.isFinishing());
	}

	@Test
	public void rateDialogNoClosesMenu() {
		EggsMymainActivity menu = menu();
		menu.onBackPressed();
		// No closes the menu.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void secondBackLeavesMenu() {
		EggsMymainActivity menu = menu();
		// Two backs in a row leave the menu: the first only shows the dialog.
		menu.onBackPressed();
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
}
