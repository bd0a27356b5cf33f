package it.miapp.ilsentierodifrancesco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a user would: start, taps, and the main looper run after each. */
final class App {

	private App() {}

	static MainActivity avvia() {
		return avviaRicreabile().get();
	}

	/** Starts the app, keeping the controller that can recreate the activity. */
	static ActivityController<MainActivity> avviaRicreabile() {
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		return app;
	}

	/** Recreates the activity as the system does after killing it: its state saved, then restored. */
	static MainActivity ricrea(ActivityController<MainActivity> app) {
		app.recreate();
		idle();
		return app.get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits, running the main looper, until the condition holds (at most 10 s). */
	static void aspetta(BooleanSupplier condizione) throws InterruptedException {
		for (int i = 0; i < 200 && !condizione.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(condizione.getAsBoolean());
	}

	static void tocca(View v) {
		v.performClick();
		idle();
	}

	/** A touch (down, then up) at (x, y) of the view. */
	static void tocca(View v, float x, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** A touch on the route map, in the middle of the area of point i (the map's nine bands). */
	static void toccaPunto(MainActivity activity, int i) {
		View mappa = activity.findViewById(R.id.imgNavigazione);
		tocca(mappa, mappa.getWidth() / 2f, (i * 50 + 25) * mappa.getHeight() / 450f);
	}
}
