/*
 * Plays app sounds through one static MediaPlayer and tracks with isplayingAudio whether a sound
 * started here still counts as playing. playAudio loops its sound, and only stopAudio clears the
 * flag afterwards. playAudioOnce plays once and clears the flag on completion. Callers read
 * IsAudioPlaying to choose between stopping the current sound and starting a new one.
 */
package krk.game.eggs.eggscatcherclassic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * One shared player for the whole app; each play call releases the previous player and replaces it.
 */
public class Audio {
	public static MediaPlayer mediaPlayer;

	/**
	 * Set true on every start; cleared by stopAudio or by the completion listener of a one-shot
	 * sound.
	 */
	public static boolean isplayingAudio=false;

	static int mediaPos_new, mediaMax_new;

	public static void playAudio(Context context, int sound) {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(context, sound);

		new SoundPool(4, AudioManager.STREAM_MUSIC, 100);

		// A player fresh from MediaPlayer.create has not been started, so this branch runs on each
		// call.
		if (!mediaPlayer.isPlaying()) {
			isplayingAudio=true;
			mediaPlayer.start();
			mediaPlayer.setLooping(true);
		}
	}
	public static void playAudioOnce(Context context, int sound) {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(context, sound);

		new SoundPool(4, AudioManager.STREAM_MUSIC, 100);

		if (!mediaPlayer.isPlaying()) {
			isplayingAudio=true;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					isplayingAudio=false;
				}
			});
			mediaPlayer.start();
			
		}
	}


	public static Boolean IsAudioPlaying()
	{
		return isplayingAudio;
	}
	public static void stopAudio() {
		isplayingAudio=false;
		mediaPlayer.stop();

	}	
	/**
	 * Returns the position saved while the player was running, so a stopped player reports the
	 * last saved value, or 0 if none was saved.
	 */
	public static int CurrentPosition()
	{
		
		if (mediaPlayer.isPlaying()) {
			mediaPos_new=mediaPlayer.getCurrentPosition();
			mediaMax_new = mediaPlayer.getDuration();

			
		}
		return mediaPos_new;
	}

}
