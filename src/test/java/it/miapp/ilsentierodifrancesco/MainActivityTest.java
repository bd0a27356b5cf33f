package it.miapp.ilsentierodifrancesco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.miapp.ilsentierodifrancesco.domain.PuntiFactory;
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void avvioSchermoInteroConTreSchedeSulSentiero() {
		MainActivity activity = App.avvia();

		assertTrue(RuntimeEnvironment.getApplication() instanceof MiApp);
		assertNotNull(ACRA.getErrorReporter());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		ViewGroup schede = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
		assertEquals(3, schede.getChildCount());
		assertEquals("LA CREDENZIALE", ((TextView) schede.getChildAt(0)).getText().toString());
		assertEquals("IL SENTIERO", ((TextView) schede.getChildAt(1)).getText().toString());
		assertEquals("DA SAPERE", ((TextView) schede.getChildAt(2)).getText().toString());
		assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
		assertTrue(activity.findViewById(R.id.imgNavigazione).isShown());

		PuntoPercorso[] punti = PuntiFactory.getPunti(activity.getResources());
		assertEquals(9, punti.length);
		assertEquals("La Verna", punti[0].getNome());
		assertEquals("Assisi", punti[8].getNome());
		assertEquals(5, punti[0].getMappe()[1].getCoord().length);
		assertEquals(activity.getString(R.string.punto_09_assisi__fonti_francescane_00), punti[8].getFontiFrancescane()[0]);
	}
}
