/*
 * Support-library counterpart of the portrait-locking activity base, for activities that host
 * fragments, requesting portrait right after the framework's onCreate.
 */
package it.miapp;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class FragmentActivityBase extends FragmentActivity {
	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		//Blocca l'orientamento in portrait
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
