package it.miapp.ilsentierodifrancesco;

import java.lang.reflect.Field;

/**
 * Robolectric's stand-in for MiApp in the tests: ACRA.init ignores every call after the first in
 * one JVM, so each test clears ACRA's application first and gets a fresh ACRA.
 */
public class TestMiApp extends MiApp {

	@Override
	public void onCreate() {
		try {
			Field app = org.acra.ACRA.class.getDeclaredField("mApplication");
			app.setAccessible(true);
			app.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
	}
}
