/*
 * Robolectric tests that start MainActivity through the App helpers and touch its views. They
 * check that touching a point's colour on the navigation image opens that point's page and that
 * touching elsewhere opens nothing. They also check that three buttons open text pages that the
 * back button leaves, and that those pages survive recreating the activity. Two further tests
 * cover PuntiFactory's lookup by id and the colour tolerance of ColorTool.closeMatch.
 */
package it.miapp.ilsentierodifrancesco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import it.miapp.ColorTool;
import it.miapp.ilsentierodifrancesco.domain.PuntiFactory;

@RunWith(RobolectricTestRunner.class)
public class PercorsoTest {

	/**
	 * Casts without a check, so a view that is not a TextView throws ClassCastException, and an id
	 * absent from the layout gives null and then a NullPointerException.
	 */
	private static String testo(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void toccareIlColoreDiUnPuntoApreLaSuaPagina() {
		MainActivity activity = App.avvia();
		App.toccaPunto(activity, 5);
		assertEquals("Pietralunga", testo(activity, R.id.tvTitolo));

		// Back from a point page must bring the navigation image back on screen before a second
		// point is touched.
		App.tocca(activity.findViewById(R.id.imgBtnBack));
		assertTrue(activity.findViewById(R.id.imgNavigazione).isShown());
		App.toccaPunto(activity, 0);
		assertEquals("La Verna", testo(activity, R.id.tvTitolo));
	}

	@Test
	public void toccareDoveNonCeColoreDiPuntoNonCambiaNulla() {
		MainActivity activity = App.avvia();
		View mappa = activity.findViewById(R.id.imgNavigazione);
		// the margin left of the bands, and the gap between the first two
		App.tocca(mappa, 2, mappa.getHeight() / 2f);
		// The y value scales with the view, so the touch keeps the same relative height at any
		// measured size; for a view 900 px tall, 50 * 900 / 450 = 100.
		App.tocca(mappa, mappa.getWidth() / 2f, 50 * mappa.getHeight() / 450f);
		assertTrue(mappa.isShown());
		// A null container means no point page was ever built, not just that one is hidden.
		assertNull(activity.findViewById(R.id.contPaginePunto));
	}

	@Test
	public void lePagineDiTestoDelPuntoEIRitorni() {
		MainActivity activity = App.avvia();
		App.toccaPunto(activity, 0);

		App.tocca(activity.findViewById(R.id.btn_loc_info_percorso));
		assertEquals("Il percorso: La Verna", testo(activity, R.id.tvTitolo));
		assertTrue(testo(activity, R.id.tvTesto1).startsWith("Tappa 1: dalla Verna"));
		assertTrue(testo(activity, R.id.tvTesto2).startsWith("Tappa 2:"));
		// La Verna's route text fills only the first two text views; the third must be empty.
		assertEquals("", testo(activity, R.id.tvTesto3));
		App.tocca(activity.findViewById(R.id.imgBtnBack));
		assertEquals("La Verna", testo(activity, R.id.tvTitolo));

		App.tocca(activity.findViewById(R.id.btn_loc_info));
		assertEquals("Notizie storiche: La Verna", testo(activity, R.id.tvTitolo));
		assertTrue(testo(activity, R.id.tvTesto3).startsWith("L'eremo di Cerbaiolo"));
		App.tocca(activity.findViewById(R.id.imgBtnBack));

		App.tocca(activity.findViewById(R.id.btn_percorrere));
		assertEquals("Fonti francescane: La Verna", testo(activity, R.id.tvTitolo));
		// The raw tag must not appear in the text the view shows.
		assertFalse(testo(activity, R.id.tvTesto1).contains("<b>"));
		assertTrue(testo(activity, R.id.tvTesto1).startsWith("Le stimmate"));
		App.tocca(activity.findViewById(R.id.imgBtnBack));
		assertEquals("La Verna", testo(activity, R.id.tvTitolo));

		// A second back from the point page itself leaves to the map.
		App.tocca(activity.findViewById(R.id.imgBtnBack));
		assertTrue(activity.findViewById(R.id.imgNavigazione).isShown());
	}

	@Test
	public void lePagineDelPuntoRestanoDopoLaRicreazione() {
		// The controller is kept so the activity can be recreated later. Each App.ricrea gives a
		// new MainActivity, which is why activity is reassigned inside the loop.
		ActivityController<MainActivity> app = App.avviaRicreabile();
		App.toccaPunto(app.get(), 0);
		MainActivity activity = App.ricrea(app);
		assertEquals("La Verna", testo(activity, R.id.tvTitolo));

		// Parallel arrays: bottoni[i] must open the page titled titoli[i].
		int[] bottoni = {R.id.btn_loc_info_percorso, R.id.btn_loc_info, R.id.btn_percorrere};
		String[] titoli = {"Il percorso: La Verna", "Notizie storiche: La Verna", "Fonti francescane: La Verna"};
		for (int i = 0; i < bottoni.length; i++) {
			App.tocca(activity.findViewById(bottoni[i]));
			activity = App.ricrea(app);
			assertEquals(titoli[i], testo(activity, R.id.tvTitolo));
			// Back must still lead to the point page after recreation, so the page history
			// survives as well as the page.
			App.tocca(activity.findViewById(R.id.imgBtnBack));
			assertEquals("La Verna", testo(activity, R.id.tvTitolo));
		}
	}

	@Test
	public void unSoloTestoSvuotaGliAltriDueSpazi() {
		MainActivity activity = App.avvia();
		App.toccaPunto(activity, 2);
		App.tocca(activity.findViewById(R.id.btn_loc_info));
		assertEquals("Notizie storiche: Sansepolcro", testo(activity, R.id.tvTitolo));
		assertTrue(testo(activity, R.id.tvTesto1).startsWith("Il Borgo"));
		// When a page has a single text, the other two views must read empty.
		assertEquals("", testo(activity, R.id.tvTesto2));
		assertEquals("", testo(activity, R.id.tvTesto3));
	}

	@Test
	public void puntoPerIdSoloDaZeroAOtto() {
		MainActivity activity = App.avvia();
		// assertSame requires getPuntoById to return the very object held at index 8 of getPunti,
		// not an equal copy.
		assertSame(PuntiFactory.getPunti(activity.getResources())[8], PuntiFactory.getPuntoById(activity.getResources(), 8));
		assertEquals("La Verna", PuntiFactory.getPuntoById(activity.getResources(), 0).getNome());
		// Ids outside 0..8, on either side, give null rather than an exception.
		assertNull(PuntiFactory.getPuntoById(activity.getResources(), -1));
		assertNull(PuntiFactory.getPuntoById(activity.getResources(), 9));
	}

	@Test
	public void coloriVicini() {
		int colore = Color.parseColor("#1c6fa5");
		// With tolerance 25, a shift of 25 in every channel still matches: red 0x1c = 28 becomes
		// 53.
		assertTrue(ColorTool.closeMatch(colore, Color.rgb(0x1c + 25, 0x6f - 25, 0xa5 + 25), 25));
		// The mask clears alpha to 0, so this match requires alpha to be ignored.
		assertTrue(ColorTool.closeMatch(colore, colore & 0x00ffffff, 25));
		// A shift of 26 in any single channel, here blue, exceeds the tolerance.
		assertFalse(ColorTool.closeMatch(colore, Color.rgb(0x1c, 0x6f, 0xa5 + 26), 25));
		assertFalse(ColorTool.closeMatch(colore, Color.rgb(0x1c - 26, 0x6f, 0xa5), 25));
		assertFalse(ColorTool.closeMatch(colore, Color.rgb(0x1c, 0x6f + 26, 0xa5), 25));
	}
}
