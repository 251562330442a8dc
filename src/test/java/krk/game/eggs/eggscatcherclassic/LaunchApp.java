package krk.game.eggs.eggscatcherclassic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start: Robolectric is the phone here. Like a launcher it opens the manifest's launcher
 * activity, lets the main looper run, and prints each screen that shows. Not part of the test
 * suite; run it with mvn -q test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws ClassNotFoundException {
		// A device decodes the audio; Robolectric needs to be told the clips' length.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context context = RuntimeEnvironment.getApplication();
		// The same start a launcher makes: the manifest's launcher activity.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The walk ends when a screen starts nothing within its five seconds.
		while (intent != null) {
			Activity screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			System.out.println("Showing: " + screen.getClass().getSimpleName());
			// Advancing the paused looper's clock lets timed posts run, such as the splash's
			// four-second delay.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			// Follows the first activity this screen started; null ends the loop.
			intent = shadowOf(screen).getNextStartedActivity();
		}
	}
}
