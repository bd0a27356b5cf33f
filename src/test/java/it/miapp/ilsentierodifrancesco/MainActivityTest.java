/*
 * Checks MainActivity as App starts it: the window setup, the three tabs and their pager, the
 * route points, and the buttons that start other activities or show toasts. Robolectric only
 * records started activities, so the tests read each intent with getNextStartedActivity and, where
 * needed, build the target activity from it.
 */
package it.miapp.ilsentierodifrancesco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import it.miapp.ilsentierodifrancesco.domain.PuntiFactory;
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void avvioSchermoInteroConTreSchedeSulSentiero() {
		MainActivity activity = App.avvia();

		// The application class must be MiApp, and ACRA's reporter must exist once the app has
		// started.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MiApp);
		assertNotNull(ACRA.getErrorReporter());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// FLAG_FULLSCREEN is one bit of the window flags, so it is tested with a mask.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		ViewGroup schede = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
		assertEquals(3, schede.getChildCount());
		assertEquals("LA CREDENZIALE", ((TextView) schede.getChildAt(0)).getText().toString());
		assertEquals("IL SENTIERO", ((TextView) schede.getChildAt(1)).getText().toString());
		assertEquals("DA SAPERE", ((TextView) schede.getChildAt(2)).getText().toString());
		// The pager opens on item 1, the IL SENTIERO tab in the middle, whose page shows the route
		// map.
		assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
		assertTrue(activity.findViewById(R.id.imgNavigazione).isShown());

		// Nine points are expected, La Verna first and Assisi last; the second map of point 0 has
		// five coordinates, which MappaPuntoTest also sees as its second polyline.
		PuntoPercorso[] punti = PuntiFactory.getPunti(activity.getResources());
		assertEquals(9, punti.length);
		assertEquals("La Verna", punti[0].getNome());
		assertEquals("Assisi", punti[8].getNome());
		assertEquals(5, punti[0].getMappe()[1].getCoord().length);
		assertEquals(activity.getString(R.string.punto_09_assisi__fonti_francescane_00), punti[8].getFontiFrancescane()[0]);
	}

	@Test
	public void toccareUnaSchedaOScorrereMostraLaSuaPagina() {
		MainActivity activity = App.avvia();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		ViewGroup schede = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);

		// Tapping a tab view moves the pager to that item and shows that tab's buttons.
		App.tocca(schede.getChildAt(0));
		assertEquals(0, pager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.btn_metti_un_timbro).isShown());
		assertTrue(activity.findViewById(R.id.btn_il_testimonium).isShown());

		App.tocca(schede.getChildAt(2));
		assertEquals(2, pager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.btn_kit).isShown());

		// Moving the pager directly, not through a tab, shows that tab selection follows the
		// pager.
		pager.setCurrentItem(1);
		App.idle();
		assertTrue(schede.getChildAt(1).isSelected());
		assertFalse(schede.getChildAt(2).isSelected());
		assertTrue(activity.findViewById(R.id.imgNavigazione).isShown());
	}

	@Test
	public void creditiApreLaPaginaDeiContatti() {
		MainActivity activity = App.avvia();
		App.tocca(activity.findViewById(R.id.btn_crediti));

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(CreditiActivity.class.getName(), intent.getComponent().getClassName());
		CreditiActivity crediti = Robolectric.buildActivity(CreditiActivity.class, intent).setup().get();
		assertEquals(activity.getString(R.string.contatti), ((TextView) crediti.findViewById(R.id.tvTitolo)).getText().toString());
		// The credits page carries the same text as the Contatti page of the DA SAPERE tab.
		assertEquals("Ufficio del pellegrino: info@sentiero.example, telefono 0575 000000", ((TextView) crediti.findViewById(R.id.tvTesto1)).getText().toString());
	}

	@Test
	public void sitoRimetteLaMappaDelPercorsoAncheDopoUnPunto() {
		MainActivity activity = App.avvia();
		// Opening point 0 first puts a point page in the route tab; btn_sito, pressed from tab 2,
		// must then switch to tab 1 and put PercorsoFragment back in percorsoContLayout.
		App.toccaPunto(activity, 0);
		assertTrue(activity.findViewById(R.id.contPaginePunto).isShown());
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		pager.setCurrentItem(2, false);
		App.idle();

		App.tocca(activity.findViewById(R.id.btn_sito));
		assertEquals(1, pager.getCurrentItem());
		Fragment contenitore = activity.mPagerAdapter.getPercorsoContenitoreFragment();
		assertTrue(contenitore.getChildFragmentManager().findFragmentById(R.id.percorsoContLayout) instanceof PercorsoFragment);
		assertTrue(activity.findViewById(R.id.imgNavigazione).isShown());
	}

	@Test
	public void dopoLaRicreazioneIlPercorsoHaUnaSolaMappaEIlSitoFunziona() {
		ActivityController<MainActivity> app = App.avviaRicreabile();
		MainActivity activity = App.ricrea(app);
		// A single child means recreation did not leave a second map in percorsoContLayout.
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.percorsoContLayout)).getChildCount());

		App.toccaPunto(activity, 0);
		App.tocca(activity.findViewById(R.id.btn_sito));
		assertTrue(activity.findViewById(R.id.imgNavigazione).isShown());
	}

	@Test
	public void condividiApreLaSceltaPerUnTestoSemplice() {
		MainActivity activity = App.avvia();
		App.tocca(activity.findViewById(R.id.btn_social));

		// The activity starts a chooser whose EXTRA_INTENT is the plain-text ACTION_SEND with its
		// subject and text from resources.
		Intent scelta = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, scelta.getAction());
		assertEquals(activity.getString(R.string.action_send_title_menu), scelta.getStringExtra(Intent.EXTRA_TITLE));
		Intent invio = scelta.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, invio.getAction());
		assertEquals("text/plain", invio.getType());
		assertEquals(activity.getString(R.string.action_send_subject), invio.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.action_send_message), invio.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void indietroSenzaPagineEsceDallActivity() {
		MainActivity activity = App.avvia();
		// At start no page is stacked, so back finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void iBottoniDellaCredenzialeSonoInCostruzione() {
		MainActivity activity = App.avvia();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		pager.setCurrentItem(0, false);
		App.idle();

		for (int id : new int[] {R.id.btn_metti_un_timbro, R.id.btn_il_testimonium}) {
			// Each button's toast is checked on its own, since without reset the second check
			// could pass on the first button's toast.
			ShadowToast.reset();
			App.tocca(activity.findViewById(id));
			assertEquals("In costruzione", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void laBarraInBassoMostraENascondeISuoiBottoni() {
		MainActivity activity = App.avvia();
		int[] bottoni = {R.id.btnBottom01, R.id.btnBottom02, R.id.btnBottom03, R.id.btnBottom04};
		for (int id : bottoni)
			assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());

		// Each tap on the base image toggles the four bottom buttons between INVISIBLE and
		// VISIBLE.
		App.tocca(activity.findViewById(R.id.imgBaseBottom));
		for (int id : bottoni)
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());

		App.tocca(activity.findViewById(R.id.imgBaseBottom));
		for (int id : bottoni)
			assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
	}
}
