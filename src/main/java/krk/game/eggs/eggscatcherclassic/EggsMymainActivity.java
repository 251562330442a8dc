/*
 * Runs the main menu. It loads a banner ad, opens EggsGameActivity from the play button and
 * EggsPrivacyPolicyActivity from the privacy button, and switches the looping menu music on each
 * resume. The BackPressed counter makes the first back press after a resume open a rate dialog:
 * yes opens the store listing, no closes the dialog and the menu. A second back press falls
 * through to the default handling.
 */
package krk.game.eggs.eggscatcherclassic;

import static krk.game.eggs.eggscatcherclassic.Audio.IsAudioPlaying;
import static krk.game.eggs.eggscatcherclassic.Audio.playAudio;
import static krk.game.eggs.eggscatcherclassic.Audio.stopAudio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class EggsMymainActivity extends Activity {
	Button btn;
	ImageButton privacy;
	static boolean Flag = false;
	/**
	 * Number of back presses since the last resume; 0 means the rate dialog has not been shown
	 * yet.
	 */
	int BackPressed=0;
	Dialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		 
	     getWindow().setFlags(
	                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.eggsactivity_main);
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) this.findViewById(R.id.adView);
			 adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		
	
		btn = (Button) findViewById(R.id.button1);
		btn.setOnClickListener(new PlayClick());
		privacy=(ImageButton)findViewById(R.id.privacy);
		privacy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(getApplicationContext(), EggsPrivacyPolicyActivity.class);
				startActivity(i);
				
			}
		});
		
	}

	@Override
	protected void onResume() {
		// Reset so that returning from another screen makes the next back press show the dialog
		// again.
		BackPressed=0;	
		// When nothing is marked as playing, the looping menu track starts; otherwise the sound
		// that is marked is stopped.
		if(IsAudioPlaying()){
			stopAudio();}
			else{
			playAudio(getApplicationContext(), R.raw.playactivitysound);
			}
		super.onResume();
	}

	class PlayClick implements OnClickListener {

		public void onClick(View v) {
			if(IsAudioPlaying()){
				stopAudio();}
				startActivity(new Intent(EggsMymainActivity.this,
						EggsGameActivity.class));
		

		}

	}

	@Override
	public void onBackPressed() {
		// Any marked sound is stopped before either branch runs.
		if(IsAudioPlaying()){
		stopAudio();}
		// the first back press shows the rate dialog, the next one leaves
		if(BackPressed==0){
		BackPressedClickOptions();
		// Counted after showing the dialog, so the next press reaches super.onBackPressed, which
		// by default finishes the activity.
		BackPressed++;
		}
		else{
			super.onBackPressed();
		
		}
	}

	@SuppressLint("NewApi")
	private void BackPressedClickOptions() {
		// Kept in a field so NoClick can dismiss it.
		dialog = new Dialog(this);
		// A transparent background and no title bar leave only the custom dialog layout visible.
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialoge);

		Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
		btn_yes.setOnClickListener(new YesClick());

		Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
		btn_no.setOnClickListener(new NoClick());
		dialog.show();

	}

	class YesClick implements OnClickListener {
		public void onClick(View v) {
			// The market: URI needs an app that handles it; if none does, the exception is caught
			// and the dialog stays open.
			Intent ratingIntent = new Intent(Intent.ACTION_VIEW);
			ratingIntent
					.setData(Uri.parse("market://details?id=" + getPackageName()));
			try {
				startActivity(ratingIntent);
			} catch (ActivityNotFoundException e) {
			}

		}

	}

	class NoClick implements OnClickListener {
		public void onClick(View v) {
			// Closes the dialog, then this activity.
			dialog.dismiss();
			finish();

		}

	}

}
