/*
 * Static helpers that change an activity's window; callers use noTitle before setContentView,
 * since Android accepts requestWindowFeature only before the content is set.
 */
package it.miapp;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ActivityEx {
	
	private ActivityEx() {}
	
	
	public static void noTitle(Activity ca)
	{
		ca.requestWindowFeature(Window.FEATURE_NO_TITLE);	
	}
	
	public static void fullScreen(Activity ca)
	{
		ca.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);	
	}

};
