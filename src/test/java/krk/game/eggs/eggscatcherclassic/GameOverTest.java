/*
 * Checks the game-over activity under Robolectric. Each test builds it from an intent carrying a
 * score, then reads the score and high-score buttons, the stored "highScore" preference, the
 * shared Audio player, and what the screen starts or finishes. The @Before step resets static
 * audio state, so each test begins with no playback carried over.
 */
package krk.game.eggs.eggscatcherclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The game-over screen: score, kept high score, end sound, play again and back. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	private SharedPreferences preferences;

	@Before
	public void freshProcess() {
		// Robolectric's MediaPlayer shadow needs a length for every data source before prepare;
		// here each clip reports 1000 ms and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Audio's static flag lives as long as the JVM, so it is cleared to keep one test's
		// playback state out of the next.
		Audio.isplayingAudio = false;
		preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static EggsGameOver gameOver(int score) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EggsGameOver.class)
				.putExtra("score", score);
		// setup() runs create, start and resume, so the buttons are filled and the end sound is
		// started when this returns.
		return Robolectric.buildActivity(EggsGameOver.class, intent).setup().get();
	}

	private static String text(EggsGameOver screen, int id) {
		return ((Button) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void showsScoreAndKeepsTheHigherOfScoreAndBest() {
		// With a stored best of 5, score 3 leaves it at 5 while score 8 raises it to 8; commit()
		// writes synchronously before the screen reads it.
		preferences.edit().putInt("highScore", 5).commit();
		EggsGameOver lower = gameOver(3);
		assertEquals("3", text(lower, R.id.button2_ShowScore));
		assertEquals("5", text(lower, R.id.button1_ShowHighScore));
		assertEquals(5, preferences.getInt("highScore", 0));

		EggsGameOver higher = gameOver(8);
		assertEquals("8", text(higher, R.id.button2_ShowScore));
		assertEquals("8", text(higher, R.id.button1_ShowHighScore));
		assertEquals(8, preferences.getInt("highScore", 0));
	}

	@Test
	public void playsEndSoundOnceAndPlayAgainOpensGameAndCloses() {
		EggsGameOver screen = gameOver(2);
		assertTrue(Audio.mediaPlayer.isPlaying());
		assertFalse(Audio.mediaPlayer.isLooping());
		screen.findViewById(R.id.button1_playAgain).performClick();
		// The old player is kept, because once a second screen opens it must have been released
		// (State.END) while a new one plays.
		MediaPlayer stopped = Audio.mediaPlayer;
		assertFalse(stopped.isPlaying());
		assertEquals(EggsGameActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
		gameOver(4);
		assertTrue(Audio.mediaPlayer.isPlaying());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
	}

	@Test
	public void backCloses() {
		EggsGameOver screen = gameOver(2);
		// Back alone must close the screen, with no dialog in between.
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
