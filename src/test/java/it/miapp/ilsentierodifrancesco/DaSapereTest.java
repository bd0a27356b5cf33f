/*
 * Checks the DA SAPERE tab. Each menu button opens its page, and the back button returns to the
 * menu, also through the nested percorrere submenu. A page opened in the tab must still be the
 * only one shown after the pager drops and rebuilds the tab's view.
 */
package it.miapp.ilsentierodifrancesco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaSapereTest {

	/**
	 * Set to the tab's contDaSapere container, so tocca and testo find ids such as tvTitolo and
	 * imgBtnBack there and not in another tab's page.
	 */
	private View pagina;

	private void tocca(int id) {
		App.tocca(pagina.findViewById(id));
	}

	private String testo(int id) {
		return ((TextView) pagina.findViewById(id)).getText().toString();
	}

	@Test
	public void ilMenuLeSuePagineEIRitorni() {
		MainActivity activity = App.avvia();
		// Child 0 of the indicator holds the tab views, and the third of them is DA SAPERE.
		App.tocca(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0)).getChildAt(2));
		pagina = activity.findViewById(R.id.contDaSapere);
		assertTrue(pagina.findViewById(R.id.btn_kit).isShown());

		tocca(R.id.btn_kit);
		assertEquals("Il kit del pellegrino", testo(R.id.tvTitolo));
		assertEquals("Zaino leggero, scarpe da trekking, mantella per la pioggia, borraccia e la credenziale.", testo(R.id.tvTesto1));
		tocca(R.id.imgBtnBack);

		tocca(R.id.btn_contatti);
		assertEquals("Contatti", testo(R.id.tvTitolo));
		assertEquals("Ufficio del pellegrino: info@sentiero.example, telefono 0575 000000", testo(R.id.tvTesto1));
		tocca(R.id.imgBtnBack);

		tocca(R.id.btn_info);
		assertEquals("Informazioni utili", testo(R.id.tvTitolo));
		assertTrue(testo(R.id.tvTesto1).contains("frecce gialle"));
		tocca(R.id.imgBtnBack);

		tocca(R.id.btn_percorrere);
		tocca(R.id.btn_sentiero_a_piedi);
		assertTrue(testo(R.id.tvTesto1).startsWith("A piedi: il cammino"));
		tocca(R.id.imgBtnBack);
		tocca(R.id.btn_sentiero_in_bicicletta);
		assertTrue(testo(R.id.tvTesto1).startsWith("In bici: con una"));
		tocca(R.id.imgBtnBack);
		// One back from a percorrere page lands on the submenu, and a second back lands on the
		// main menu.
		assertTrue(pagina.findViewById(R.id.btn_sentiero_a_piedi).isShown());
		tocca(R.id.imgBtnBack);
		assertTrue(pagina.findViewById(R.id.btn_kit).isShown());
	}

	@Test
	public void unaPaginaRestaSolaQuandoSiTornaAllaScheda() {
		MainActivity activity = App.avvia();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		pager.setCurrentItem(2, false);
		App.idle();
		App.tocca(activity.findViewById(R.id.btn_contatti));

		// the first tab is two pages away, so the pager lets the view of this one go
		pager.setCurrentItem(0, false);
		App.idle();
		pager.setCurrentItem(2, false);
		App.idle();
		// One child shows the rebuilt container did not gain a second menu, and the title shows
		// the Contatti page was kept.
		ViewGroup contenitore = (ViewGroup) activity.findViewById(R.id.contDaSapere);
		assertEquals(1, contenitore.getChildCount());
		assertEquals("Contatti", ((TextView) contenitore.findViewById(R.id.tvTitolo)).getText().toString());
	}
}
