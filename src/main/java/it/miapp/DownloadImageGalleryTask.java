package it.miapp;

import android.widget.ImageView;

/**
 * The download of a gallery item: the same as DownloadImageTask.
 */
public class DownloadImageGalleryTask extends DownloadImageTask {

	public DownloadImageGalleryTask(ImageView image) {
		super(image);
	}
}
