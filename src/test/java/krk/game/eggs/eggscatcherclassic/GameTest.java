/*
 * Plays the game activity through the main looper. Setup reaches it from the menu's play button,
 * so the game gets the menu's own intent. frames() advances the looper clock 16 ms per frame, and
 * touch() turns camera points into view pixels. The tests then read the activity's public fields
 * (score text, egg sprites, basket rectangles, Box2D bodies) to check catching, losing, pausing,
 * dragging and the black egg's release.
 */
package krk.game.eggs.eggscatcherclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The game on the engine stand-in and real Box2D, driven through the main looper and touches. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private EggsGameActivity game;

	@Before
	public void startFromMenu() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Audio.isplayingAudio = false;
		EggsMymainActivity menu = Robolectric.buildActivity(EggsMymainActivity.class).setup().get();
		menu.findViewById(R.id.button1).performClick();
		Intent play = shadowOf(menu).getNextStartedActivity();
		game = Robolectric.buildActivity(EggsGameActivity.class, play).setup().get();
	}

	private static void frames(int count) {
		// 16 ms per frame, so frames(10) idles 160 ms, about ten of the engine's 60-per-second
		// updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
	}

	private static void runUntil(String what, BooleanSupplier condition) {
		// The condition is checked before each advance, so one already true costs no time; the
		// limit of 600 frames is 9.6 s of looper time.
		for (int frame = 0; frame < 600; frame++) {
			if (condition.getAsBoolean()) {
				return;
			}
			frames(1);
		}
		throw new AssertionError("no " + what + " within 600 frames");
	}

	/** Touches the game's view at a point of the 800x480 camera. */
	private void touch(int action, float x, float y) {
		// The content view's first child is the view whose touches the game takes.
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Camera units are scaled to this view's pixel size so the engine can map them back; on a
		// 1600x960 view, camera x 300 becomes pixel 600.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f,
				y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Drags the basket so that its floor lies under the middle of the given egg. */
	private void dragBasketUnder(Sprite egg) {
		touch(MotionEvent.ACTION_DOWN, egg.getX() + egg.getWidth() / 2, 300);
		touch(MotionEvent.ACTION_UP, egg.getX() + egg.getWidth() / 2, 300);
	}

	@Test
	public void whiteEggScoresThenReleasedBlackEggEndsGame() {
		// The first catch happens with the basket where it starts; afterwards the basket is moved
		// under the released black egg, and the game-over intent must carry the same score the
		// game held.
		runUntil("catch", () -> game.text.equals("Score : 1"));
		runUntil("black egg", () -> game.blackAndaReleased);
		dragBasketUnder(game.sp_blackEgg);
		runUntil("game over", game::isFinishing);
		assertEquals("Game Over", game.text);
		Intent over = shadowOf(game).getNextStartedActivity();
		assertEquals(EggsGameOver.class.getName(), over.getComponent().getClassName());
		assertEquals(game.score, over.getIntExtra("score", -1));
	}

	@Test
	public void draggingMovesBasketAndItsWalls() {
		touch(MotionEvent.ACTION_DOWN, 300, 200);
		// After a down at 300 and a move to 615, the basket is at x 500, the bottom rectangle is
		// 40 to its right and the right wall is 225 to its right.
		touch(MotionEvent.ACTION_MOVE, 615, 250);
		assertEquals(500, game.sp_basket.getX(), 0);
		assertEquals(540, game.BottomRect.getX(), 0);
		assertEquals(500, game.leftRect.getX(), 0);
		assertEquals(725, game.rightRect.getX(), 0);
		frames(1);
		// The Box2D bodies use 32 pixels per metre and sit at a rectangle's centre. After one
		// frame the bottom body is at (540 + 75) / 32 = 19.22 m, and the right wall at (725 + 5) /
		// 32 = 22.81 m.
		assertEquals((540 + 75) / 32f, game.myBodyBasketbottom.getPosition().x, 0.001f);
		assertEquals((725 + 5) / 32f, game.myBodyBasketright.getPosition().x, 0.001f);
	}

	@Test
	public void lostEggIsReplacedAtTheTop() {
		// With the basket sent to x 600, the first egg is expected to miss. The swap to a new
		// sprite must leave the old one at or below y 480, past the camera, with no score and the
		// new egg near the top.
		touch(MotionEvent.ACTION_DOWN, 600, 300);
		Sprite first = game.object.getSpritedata();
		runUntil("new egg", () -> game.object.getSpritedata() != first);
		assertTrue(first.getY() >= 480);
		assertEquals(0, game.score);
		assertTrue(game.object.getSpritedata().getY() < 50);
	}

	@Test
	public void pauseButtonFreezesGameUntilTouchedAgain() {
		frames(10);
		// The point (750, 40) in camera units is where the pause control is hit; the same down
		// again resumes the game.
		touch(MotionEvent.ACTION_DOWN, 750, 40);
		assertTrue(game.pause);
		float frozenAt = game.sp_WhiteEgg.getY();
		// Two hundred paused frames must leave the egg's y exactly unchanged and the score
		// untouched.
		frames(200);
		assertEquals(frozenAt, game.sp_WhiteEgg.getY(), 0);
		assertEquals("Score : 0", game.text);
		touch(MotionEvent.ACTION_DOWN, 750, 40);
		assertFalse(game.pause);
		dragBasketUnder(game.sp_WhiteEgg);
		runUntil("catch", () -> game.text.equals("Score : 1"));
	}

	@Test
	public void blackEggEndsGameOnlyOnceReleased() {
		Sprite unreleased = game.sp_blackEgg;
		dragBasketUnder(unreleased);
		// An egg that has not been released lands on the basket floor (y over 355) and bounces
		// back above it within 5 frames, without ending the game.
		runUntil("landing", () -> unreleased.getY() > 355);
		frames(5);
		assertTrue("bounced off the basket floor", unreleased.getY() < 355);
		assertFalse(game.blackAndaReleased);
		assertFalse(game.isFinishing());
		runUntil("black egg", () -> game.blackAndaReleased);
		dragBasketUnder(game.sp_blackEgg);
		runUntil("game over", game::isFinishing);
	}

	@Test
	public void destroyPhysicsWorldTearsDownOnNextUpdate() {
		touch(MotionEvent.ACTION_DOWN, 750, 40);
		// destroyPhysicsWorld only queues the teardown, so the connector is still there until the
		// next frame, when the engine runs its queued update runnables.
		game.destroyPhysicsWorld();
		assertNotNull(game.mphysicworld.getPhysicsConnectorManager().findPhysicsConnectorByShape(game.sp_WhiteEgg));
		frames(1);
		assertNull(game.mphysicworld.getPhysicsConnectorManager().findPhysicsConnectorByShape(game.sp_WhiteEgg));
	}
}
