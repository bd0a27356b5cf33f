/*
 * Checks photo galleries, video thumbnails and image downloads against a MediaServer started on
 * the JVM's http.proxyPort, so that the app's HTTP requests reach it. MediaServer.colour gives the
 * colour served for each URL path, and scaricata tells a downloaded image from the placeholder or
 * a wrong image by its width and centre colour. App.aspetta polls such checks while downloads
 * finish. The last test checks that a PuntoPercorso and its maps survive a Parcel round trip.
 */
package it.miapp.ilsentierodifrancesco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.util.Arrays;

import media.MediaServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import it.miapp.ColorTool;
import it.miapp.DownloadImageTask;
import it.miapp.ilsentierodifrancesco.domain.Mappa;
import it.miapp.ilsentierodifrancesco.domain.PuntiFactory;
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

/** Photos and video thumbnails, downloaded from the media-server stand-in (the JVM's proxy). */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

	private static HttpServer server;

	@BeforeClass
	public static void avviaServer() throws Exception {
		// Integer.getInteger reads the system property, so the server listens on the port that the
		// proxy setting names.
		server = MediaServer.start(Integer.getInteger("http.proxyPort"));
	}

	@AfterClass
	public static void fermaServer() {
		server.stop(0);
	}

	/** True once the view shows the image that the server made for this URL. */
	private static boolean scaricata(ImageView view, String url) {
		// A drawable that is not a BitmapDrawable, or whose width is not the server's WIDTH,
		// cannot be a served image, so the check fails without reading pixels.
		Drawable d = view.getDrawable();
		if (!(d instanceof BitmapDrawable) || d.getIntrinsicWidth() != MediaServer.WIDTH)
			return false;
		Bitmap b = ((BitmapDrawable) d).getBitmap();
		try {
			// Only the URL's path picks the expected colour; the centre pixel must be within 8 of
			// it in each of red, green and blue, and alpha is not compared.
			return ColorTool.closeMatch(MediaServer.colour(new URL(url).toURI().getPath()), b.getPixel(b.getWidth() / 2, b.getHeight() / 2), 8);
		} catch (Exception e) {
			// BooleanSupplier cannot throw checked exceptions, so URL or URI errors are rethrown
			// as AssertionError to fail the test.
			throw new AssertionError(e);
		}
	}

	@Test
	public void laGalleriaMostraCaricamentoPoiLeFotoScaricate() throws Exception {
		MainActivity activity = App.avvia();
		App.toccaPunto(activity, 0);
		App.tocca(activity.findViewById(R.id.btn_loc_photo));

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotoGalleryActivity.class.getName(), intent.getComponent().getClassName());
		final PuntoPercorso punto = intent.getParcelableExtra("Punto");
		assertEquals("La Verna", punto.getNome());

		PhotoGalleryActivity galleria = Robolectric.buildActivity(PhotoGalleryActivity.class, intent).setup().get();
		final Gallery gallery = (Gallery) galleria.findViewById(R.id.gallery);
		assertEquals(22, gallery.getAdapter().getCount());
		// an item as the gallery asks for it: the placeholder until its photo is downloaded
		final ImageView voce = (ImageView) gallery.getAdapter().getView(3, null, gallery);
		Bitmap loading = ((BitmapDrawable) galleria.getResources().getDrawable(R.drawable.loading)).getBitmap();
		// sameAs compares the bitmaps' size, config and pixels, not their identity.
		assertTrue(((BitmapDrawable) voce.getDrawable()).getBitmap().sameAs(loading));
		App.aspetta(() -> scaricata(voce, punto.getPhotoGallery()[3]));
		App.aspetta(() -> {
			// Every child on screen must show the photo at its adapter position, which is
			// firstVisiblePosition plus its index; the count check keeps an empty gallery from
			// passing.
			for (int i = 0; i < gallery.getChildCount(); i++)
				if (!scaricata((ImageView) gallery.getChildAt(i), punto.getPhotoGallery()[gallery.getFirstVisiblePosition() + i]))
					return false;
			return gallery.getChildCount() > 0;
		});
	}

	@Test
	public void senzaFotoNeVideoInCostruzione() {
		MainActivity activity = App.avvia();
		// Point 2 has neither photos nor videos, so both buttons show a toast; reset keeps the
		// second check from seeing the first toast.
		App.toccaPunto(activity, 2);
		App.tocca(activity.findViewById(R.id.btn_loc_photo));
		assertEquals("In costruzione", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		App.tocca(activity.findViewById(R.id.btn_video));
		assertEquals("In costruzione", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void iVideoMostranoLeMiniatureEApronoYoutube() throws Exception {
		MainActivity activity = App.avvia();
		App.toccaPunto(activity, 8);
		App.tocca(activity.findViewById(R.id.btn_video));

		final PuntoPercorso assisi = PuntiFactory.getPuntoById(activity.getResources(), 8);
		final int[] slot = {R.id.imgVideo01, R.id.imgVideo02, R.id.imgVideo03, R.id.imgVideo04, R.id.imgVideo05, R.id.imgVideo06};
		final ImageView[] viste = new ImageView[6];
		for (int i = 0; i < 6; i++)
			viste[i] = (ImageView) activity.findViewById(slot[i]);
		// Assisi fills four of the six slots and hides the other two.
		assertEquals(View.GONE, viste[4].getVisibility());
		assertEquals(View.GONE, viste[5].getVisibility());
		// Each of the four thumbnails must be visible and show the image of the same index.
		App.aspetta(() -> {
			for (int i = 0; i < 4; i++)
				if (viste[i].getVisibility() != View.VISIBLE || !scaricata(viste[i], assisi.getYoutubeThumb(i)))
					return false;
			return true;
		});

		App.tocca(viste[3]);
		// Tapping a thumbnail starts an ACTION_VIEW for that video in the vnd.youtube scheme.
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("vnd.youtube:rJdWj_HqsWo", video.getDataString());

		App.tocca(activity.findViewById(R.id.imgBtnBack));
		assertTrue(activity.findViewById(R.id.btn_video).isShown());
	}

	@Test
	public void iVideoRestanoDopoLaRicreazione() throws Exception {
		ActivityController<MainActivity> app = App.avviaRicreabile();
		App.toccaPunto(app.get(), 8);
		App.tocca(app.get().findViewById(R.id.btn_video));
		final MainActivity activity = App.ricrea(app);

		final PuntoPercorso assisi = PuntiFactory.getPuntoById(activity.getResources(), 8);
		// After recreation, the fourth thumbnail must be shown in the rebuilt view.
		App.aspetta(() -> scaricata((ImageView) activity.findViewById(R.id.imgVideo04), assisi.getYoutubeThumb(3)));
		App.tocca(activity.findViewById(R.id.imgBtnBack));
		assertEquals("Assisi", ((TextView) activity.findViewById(R.id.tvTitolo)).getText().toString());
	}

	@Test
	public void unDownloadFallitoLasciaLaVistaComEra() throws Exception {
		MainActivity activity = App.avvia();
		ImageView view = new ImageView(activity);
		view.setImageResource(R.drawable.loading);
		Drawable prima = view.getDrawable();
		// get() waits for doInBackground to finish, but onPostExecute runs on the main looper, so
		// idle() is needed before the check.
		new DownloadImageTask(view).execute("http://media.sentiero.example/app_sentiero/nessuna.txt").get();
		App.idle();
		// The same Drawable object means the task set no bitmap.
		assertSame(prima, view.getDrawable());
	}

	@Test
	public void puntoEMappaTornanoUgualiDaUnParcel() {
		MainActivity activity = App.avvia();
		PuntoPercorso punto = PuntiFactory.getPuntoById(activity.getResources(), 0);
		Parcel parcel = Parcel.obtain();
		punto.writeToParcel(parcel, 0);
		// Writing leaves the parcel at its end, so reading works only after rewinding to 0.
		parcel.setDataPosition(0);
		PuntoPercorso copia = PuntoPercorso.CREATOR.createFromParcel(parcel);

		assertNotSame(punto, copia);
		assertEquals(punto.getNome(), copia.getNome());
		assertEquals(punto.getColore(), copia.getColore());
		// The arrays are wrapped in lists so that equals compares their elements and not their
		// identity.
		assertEquals(Arrays.asList(punto.getFontiFrancescane()), Arrays.asList(copia.getFontiFrancescane()));
		assertEquals(Arrays.asList(punto.getInfoStoriche()), Arrays.asList(copia.getInfoStoriche()));
		assertEquals(Arrays.asList(punto.getInfoPercorso()), Arrays.asList(copia.getInfoPercorso()));
		assertEquals(Arrays.asList(punto.getVideo()), Arrays.asList(copia.getVideo()));
		assertEquals(Arrays.asList(punto.getPhotoGallery()), Arrays.asList(copia.getPhotoGallery()));
		assertEquals(2, copia.getMappe().length);
		for (int i = 0; i < 2; i++) {
			Mappa m = punto.getMappe()[i], c = copia.getMappe()[i];
			// Each of the two maps must keep its route index, route name and coordinates.
			assertEquals(m.getIndicePercorso(), c.getIndicePercorso());
			assertEquals(m.getNomePercorso(), c.getNomePercorso());
			assertEquals(Arrays.asList(m.getCoord()), Arrays.asList(c.getCoord()));
		}
	}
}
