/*
 * Checks the crash-report flow from a handled exception to the email. ACRA shows a toast and
 * starts CrashReportDialog, and the dialog's positive button starts an ACTION_SEND to the single
 * report address with the exception in its text. prossima polls for each started activity, and
 * testi gathers the dialog's texts for the checks.
 */
package it.miapp.ilsentierodifrancesco;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.acra.ACRA;
import org.acra.CrashReportDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {

	/** The next activity the application starts, waiting for ACRA's own threads (at most 20 s). */
	private static Intent prossima() throws InterruptedException {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Each round advances the main looper's clock 500 ms, so delayed posts run, and sleeps 100
		// ms of real time, so ACRA's background threads can progress; after 100 rounds with
		// nothing started, it fails.
		for (int i = 0; i < 100; i++) {
			Intent intent = app.getNextStartedActivity();
			if (intent != null)
				return intent;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			Thread.sleep(100);
		}
		throw new AssertionError("nessuna activity avviata");
	}

	/** The texts of the TextViews in a view tree. */
	private static String testi(View v) {
		// Depth first: a TextView, buttons included, gives its text plus a newline, a ViewGroup
		// gives its children's texts joined in order, and any other view gives an empty string.
		if (v instanceof TextView)
			return ((TextView) v).getText() + "\n";
		String testi = "";
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			testi += testi(((ViewGroup) v).getChildAt(i));
		return testi;
	}

	@Test
	public void unErroreMostraAvvisoDialogoEInviaPerEmail() throws Exception {
		MainActivity activity = App.avvia();
		ACRA.getErrorReporter().handleException(new IllegalStateException("errore di prova"));
		assertEquals(activity.getString(R.string.crash_toast_text), ShadowToast.getTextOfLatestToast());

		Intent intent = prossima();
		assertEquals(CrashReportDialog.class.getName(), intent.getComponent().getClassName());
		// Robolectric only records the intent, so the dialog activity is built from it here to
		// make it show its AlertDialog.
		Robolectric.buildActivity(CrashReportDialog.class, intent).setup();
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		String testi = testi(shadowOf(dialogo).getView());
		assertTrue(testi.contains(activity.getString(R.string.crash_dialog_text)));
		assertTrue(testi.contains(activity.getString(R.string.crash_dialog_comment_prompt)));

		// Sending the report is a second recorded start, found by the same polling.
		dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent email = prossima();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] {"crash.reports@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: errore di prova"));
	}
}
