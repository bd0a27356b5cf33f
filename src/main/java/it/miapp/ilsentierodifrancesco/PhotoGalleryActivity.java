/*
 * Shows a full-screen, untitled gallery of the photo URLs of the PuntoPercorso in the starting
 * intent; as MediaTest checks, each item shows a loading image until its photo is downloaded.
 */
package it.miapp.ilsentierodifrancesco;

import android.os.Bundle;
import android.widget.Gallery;

import it.miapp.ActivityBase;
import it.miapp.ActivityEx;
import it.miapp.ImageAdapter;
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

/**
 * The photos of the point passed as the extra "Punto", each downloaded by ImageAdapter.
 */
public class PhotoGalleryActivity extends ActivityBase {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		ActivityEx.noTitle(this);
		ActivityEx.fullScreen(this);
		setContentView(R.layout.activity_photo_gallery);

		// The intent must carry a PuntoPercorso under "Punto"; its getPhotoGallery array is the
		// gallery's data.
		PuntoPercorso punto = getIntent().getParcelableExtra("Punto");
		Gallery gallery = (Gallery)findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter(this, punto.getPhotoGallery()));
	}
}
