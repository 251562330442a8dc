package krk.game.eggs.eggscatcherclassic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, so the privacy screen can choose between the
 * remote page and the bundled copy.
 */
public class EggsAppStatus {
	private static EggsAppStatus instance;

	/**
	 * The context argument is not used; every call returns the one object made on the first call.
	 */
	public static EggsAppStatus getInstance(Context context) {
		if (instance == null) {
			instance = new EggsAppStatus();
		}
		return instance;
	}

	public boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// False when there is no active network, which the manager reports as null, or when it is
		// not connected yet.
		return info != null && info.isConnected();
	}
}
