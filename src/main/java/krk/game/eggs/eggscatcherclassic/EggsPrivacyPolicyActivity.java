/*
 * Shows the privacy policy in a WebView behind a progress dialog. EggsAppStatus decides the
 * source: online loads the remote page, offline loads the bundled asset and shows a toast.
 * WebClick closes the progress dialog when a page finishes and toasts load errors. The back image
 * routes through onBackPressed.
 */
package krk.game.eggs.eggscatcherclassic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

public class EggsPrivacyPolicyActivity extends Activity{
	ProgressDialog pd;
	ImageView back;
	WebView web;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		 
	     getWindow().setFlags(
	                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.eggsactivity_privacy_policy);
		pd = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		pd.setMessage("Please wait...");
		// Cancelable so the user can close the spinner if a page never finishes.
		pd.setCancelable(true);

	
		back = (ImageView) findViewById(R.id.fback);
		web = (WebView) findViewById(R.id.webView1);
		back.setOnClickListener(new BackClick());
		web.getSettings().setJavaScriptEnabled(true);
		// WebClick keeps the activity for its toasts; as an inner class it also reaches pd.
		web.setWebViewClient(new WebClick(this));
		
		// online: remote policy page; offline: bundled copy
		if(EggsAppStatus.getInstance(getApplicationContext()).isOnline(getApplicationContext()))
		{
			pd.show();

			try
			{
				web.loadUrl("http://apps.example/privacy.html");
			}
			catch(Exception e)
			{
				// If loadUrl throws, the spinner is closed here, since no finished page would
				// close it.
				pd.dismiss();
			}
			
		}
		else
		{
			pd.show();

			try
			{
				web.loadUrl("file:///android_asset/Privacypolicy.html");
			}
			catch(Exception e)
			{
				pd.dismiss();
			}
			
			Toast.makeText(getApplicationContext(),
					"Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
	

	}
	
	
	class WebClick extends WebViewClient {
		private final Activity activity;

		WebClick(Activity activity) {
			this.activity = activity;
		}

		/**
		 * Shows the WebView's error text as a short toast; closing the spinner is left to
		 * onPageFinished.
		 */
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {

			Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
		}

		/**
		 * Closes the spinner for either source once loading ends.
		 */
		public void onPageFinished(WebView view, String url) {
			pd.dismiss();
			super.onPageFinished(view, url);
		}

	}

	/**
	 * Makes the back image act like the hardware back key.
	 */
	class BackClick implements OnClickListener {
		public void onClick(View v) {
			onBackPressed();

		}

	}
}
