package it.miapp;

import android.graphics.Bitmap;
import android.view.View;

public class ViewUtils {

	private ViewUtils() {}

	/**
	 * The view as drawn, through its drawing cache; the cache stays on, and the bitmap is valid
	 * until the caller turns it off.
	 */
	public static Bitmap loadBitmapFromView(View v)
	{
		v.setDrawingCacheEnabled(true);
		v.buildDrawingCache();
		return v.getDrawingCache();
	}
}
