/*
 * Base class for plain activities that locks them to portrait right after the framework's own
 * onCreate, so subclasses must call super.onCreate.
 */
package it.miapp;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public abstract class ActivityBase extends Activity {
	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		//Blocca l'orientamento in portrait
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
