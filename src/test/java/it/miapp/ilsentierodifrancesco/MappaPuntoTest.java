/*
 * Checks the map page of a route point. For point 0 it draws two tracks with set colours, width
 * and camera, and it survives recreation; a point without tracks shows a toast instead, and the
 * GPX parser rejects malformed XML. figlio walks the nested child fragment managers down to the
 * map fragment.
 */
package it.miapp.ilsentierodifrancesco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParserException;

import it.miapp.ilsentierodifrancesco.service.GpxParserService;

@RunWith(RobolectricTestRunner.class)
public class MappaPuntoTest {

	/**
	 * The fragment that padre's child manager holds in the container with this id, or null if
	 * there is none.
	 */
	private static Fragment figlio(Fragment padre, int contenitore) {
		return padre.getChildFragmentManager().findFragmentById(contenitore);
	}

	@Test
	public void laMappaDiLaVernaMostraLeSueDueTracce() {
		MainActivity activity = App.avvia();
		App.toccaPunto(activity, 0);
		App.tocca(activity.findViewById(R.id.btn_loc_mappa));

		// The chain runs from the route tab's container to its home fragment in
		// percorsoContLayout, then to the point page in contPaginePunto, then to the map fragment
		// in contDefault.
		Fragment home = figlio(activity.mPagerAdapter.getPercorsoContenitoreFragment(), R.id.percorsoContLayout);
		GoogleMap map = ((PuntoSentieroMapFragment) figlio(figlio(home, R.id.contPaginePunto), R.id.contDefault)).getMap();
		List<PolylineOptions> linee = map.getPolylines();
		assertEquals(2, linee.size());
		assertEquals(Arrays.asList(new LatLng(43.7073, 11.9311), new LatLng(43.6981, 11.9552), new LatLng(43.6812, 11.9897),
				new LatLng(43.6745, 12.0193), new LatLng(43.6712, 12.0415)), linee.get(0).getPoints());
		assertEquals(Arrays.asList(new LatLng(43.6768, 12.0389), new LatLng(43.6512, 12.0805), new LatLng(43.6185, 12.1247),
				new LatLng(43.6009, 12.1569), new LatLng(43.5716, 12.1389)), linee.get(1).getPoints());
		// The first track is drawn red and the second blue, 3 wide and geodesic; the camera is
		// centred on the second track's first point at zoom 11.
		assertEquals(Color.RED, linee.get(0).getColor());
		assertEquals(Color.BLUE, linee.get(1).getColor());
		assertEquals(3f, linee.get(1).getWidth(), 0);
		assertTrue(linee.get(1).isGeodesic());
		assertEquals(new LatLng(43.6768, 12.0389), map.getCameraPosition().target);
		assertEquals(11f, map.getCameraPosition().zoom, 0);

		App.tocca(activity.findViewById(R.id.imgBtnBack));
		assertEquals("La Verna", ((TextView) activity.findViewById(R.id.tvTitolo)).getText().toString());
	}

	@Test
	public void laMappaRestaDopoLaRicreazione() {
		ActivityController<MainActivity> app = App.avviaRicreabile();
		App.toccaPunto(app.get(), 0);
		App.tocca(app.get().findViewById(R.id.btn_loc_mappa));
		MainActivity activity = App.ricrea(app);

		Fragment home = figlio(activity.mPagerAdapter.getPercorsoContenitoreFragment(), R.id.percorsoContLayout);
		Fragment mappa = figlio(home, R.id.contPaginePunto);
		// One child in contDefault means the restored map fragment was not added a second time.
		assertEquals(1, ((ViewGroup) mappa.getView().findViewById(R.id.contDefault)).getChildCount());
		assertEquals(2, ((PuntoSentieroMapFragment) figlio(mappa, R.id.contDefault)).getMap().getPolylines().size());
		App.tocca(activity.findViewById(R.id.imgBtnBack));
		assertEquals("La Verna", ((TextView) activity.findViewById(R.id.tvTitolo)).getText().toString());
	}

	@Test
	public void unPuntoSenzaTracceMostraMappaNonPresente() {
		MainActivity activity = App.avvia();
		// Point 8 has no tracks, so the map button only shows a toast and the point page stays.
		App.toccaPunto(activity, 8);
		App.tocca(activity.findViewById(R.id.btn_loc_mappa));
		assertEquals("Mappa non presente", ShadowToast.getTextOfLatestToast());
		assertEquals("Assisi", ((TextView) activity.findViewById(R.id.tvTitolo)).getText().toString());
	}

	@Test
	public void unGpxMalformatoLanciaXmlPullParserException() throws Exception {
		try {
			// The trkpt start tag is read and a point added, then the unmatched end tag makes the
			// parser throw, so no array is returned and the exception reaches the caller.
			new GpxParserService().getMappaFromRes(new ByteArrayInputStream("<gpx><trk><trkpt lat=\"1\" lon=\"2\"></trk>".getBytes("UTF-8")));
			fail();
		} catch (XmlPullParserException e) {
			// as declared
		}
	}
}
