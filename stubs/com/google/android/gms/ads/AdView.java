/*
 * Stand-in for Google Mobile Ads' banner view: a plain View that layouts can hold; with no ad
 * network here, a request loads nothing and the banner stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
