/*
 * Shows the end-of-round screen. It reads the round's score from the "score" intent extra, keeps
 * the larger of it and the stored "highScore" in default SharedPreferences, and shows both values
 * on buttons. It loads a banner ad, and an interstitial that is shown on play-again or back if it
 * has loaded by then. It either stops the sound still marked as playing or plays the end sound
 * once.
 */
package krk.game.eggs.eggscatcherclassic;

import static krk.game.eggs.eggscatcherclassic.Audio.IsAudioPlaying;
import static krk.game.eggs.eggscatcherclassic.Audio.playAudioOnce;
import static krk.game.eggs.eggscatcherclassic.Audio.stopAudio;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class EggsGameOver extends Activity {
	Button btn_score;
	Button btn_highScore;
	Button btnPlayAgain;
	/**
	 * newscore stays 0 when the intent carries no extras; score first holds the stored best, then
	 * the final best.
	 */
	int newscore=0,score=0;
	SharedPreferences sp;
	SharedPreferences.Editor spEditor;
	AdRequest adRequest;
	 private InterstitialAd iad;
	float gravity;   
	/**
	 * Starts loading the interstitial at creation so it has time to load; any failure is
	 * swallowed, and the later show calls are also wrapped in try blocks, so a missing ad only
	 * skips to finish.
	 */
	private void calladds() {
        try {
            iad = new InterstitialAd(EggsGameOver.this);
            iad.setAdUnitId(getString(R.string.full));
            AdRequest adRequest1 = new AdRequest.Builder().build();
            iad.loadAd(adRequest1);
        } catch (Exception e) {

        }
    }
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		 
	     getWindow().setFlags(
	                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.eggsgame_over);
		 calladds();
			try {
				AdRequest adRequest = new AdRequest.Builder().build();
				AdView adView = (AdView) this.findViewById(R.id.adView);
				 adView.loadAd(adRequest);
			} catch (Exception e) {
			}
			
		sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		spEditor=sp.edit();
		// The end sound plays only when no sound is marked as playing; otherwise the running sound
		// is just stopped.
		if(IsAudioPlaying()){
			stopAudio();}
			else{
			playAudioOnce(getApplicationContext(), R.raw.endsound);
			}

		
		// Defaults to 0 when no best score has been saved yet.
		score=sp.getInt("highScore", 0);
		Bundle b=getIntent().getExtras();
		if(b!=null)
		{
			newscore=b.getInt("score");
		}
		// Example: stored 12, new 15 writes 15 and shows 15 and 15; new 10 keeps 12 and shows 10
		// and 12. The else branch writes the unchanged best, so the key exists after the first
		// game over.
		if(newscore>score)
		{
			spEditor.putInt("highScore", newscore);
			spEditor.commit();
			score=newscore;
		}
		else 
		{
			spEditor.putInt("highScore", score);
			spEditor.commit();
		}
		btn_score=(Button) findViewById(R.id.button2_ShowScore);
		btn_highScore=(Button) findViewById(R.id.button1_ShowHighScore);
		btnPlayAgain=(Button) findViewById(R.id.button1_playAgain);

		btn_score.setText(String.valueOf(newscore));
		btn_highScore.setText(String.valueOf(score));
		

		btnPlayAgain.setOnClickListener(new PlayAgainClick());
		
	
	}
	class PlayAgainClick implements OnClickListener
	{

		public void onClick(View v) {
			if(IsAudioPlaying()){
				stopAudio();}
			

			// Starts a new game, then finishes so this screen is not left on the back stack; the
			// interstitial appears over the new game if loaded.
			startActivity(new Intent(EggsGameOver.this,EggsGameActivity.class));
			try {
                if (iad.isLoaded()) {

                	iad.show();

                }
            } catch (Exception e) {}
			finish();
			
		}
		
	}
	/**
	 * Leaves without starting a new game, showing the interstitial first if it has loaded.
	 */
	@Override
	public void onBackPressed() {
		if(IsAudioPlaying()){
			stopAudio();}
		
		 try {
             if (iad.isLoaded()) {

            	 iad.show();

             }
         } catch (Exception e) {}
         finish();
		

	}

}
