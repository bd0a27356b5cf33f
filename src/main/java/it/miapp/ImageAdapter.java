package it.miapp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import it.miapp.ilsentierodifrancesco.R;

public class ImageAdapter extends BaseAdapter {
    
    private static final String TAG = DownloadImageTask.class.getName();
    
    
    /** The parent context */
    private final Context mContext;
    
    private String[] mRemoteImages;
   

    /** Simple Constructor saving the 'parent' context. */
    public ImageAdapter(Context c, String[] remoteImages) {
    	
    	
        this.mContext = c;
        // The array is stored as given, not copied, so later changes to its elements show in the
        // gallery.
        this.mRemoteImages = remoteImages;      
    }
    

    // inherited abstract methods - must be implemented    
    // Return the size
    public int getCount() {
    	return mRemoteImages.length;
    }

    // Return the data item at position
    public Object getItem(int position) {
        // Items are identified by position only; getView reads the URL array directly.
        return position;
    }

    // Will get called to provide the ID that  
    // is passed to OnItemClickListener.onItemClick()
    public long getItemId(int position) {
        return position;
    }
    int _galleryItemBackground;

    
    // Return an ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {

    	Log.d(TAG, "getView position=" + position);
    	
        ImageView img = new ImageView(this.mContext);
        
        	// The placeholder is set first, so the item has an image while the download task for
        	// this position runs.
        	img.setImageResource(R.drawable.loading);
            img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            
            DownloadImageGalleryTask asyncTask = new DownloadImageGalleryTask(img);
            // position stays within mRemoteImages because getCount reports the array's length.
            asyncTask.execute(mRemoteImages[position]);
            
        return img;
    }

}
