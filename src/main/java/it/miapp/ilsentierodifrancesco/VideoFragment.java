/*
 * Shows up to six video thumbnails for one point and opens a tapped video in an external app.
 * setPunto stores the point in the arguments, and onCreateView reads it back. For each slot i from
 * 0 to 5 whose index is below the video array's length, onCreateView makes the image visible,
 * starts a DownloadImageTask with getYoutubeThumb(i), and on tap passes getVideo()[i] to
 * StartVideo. Slots past the array's length keep the visibility set in the layout. The back button
 * replaces this page in the parent's contPaginePunto with the point's home fragment.
 */
package it.miapp.ilsentierodifrancesco;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import it.miapp.AspectRatioImageButton;
import it.miapp.AspectRatioImageView;
import it.miapp.DownloadImageTask;
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

public class VideoFragment extends Fragment {
	
	
	@SuppressWarnings("unused")
    private static final String TAG = VideoFragment.class.getName();
    
    private View _view;
	/**
	 * Set in onCreateView. The click listeners read this field when tapped, not when they are
	 * created.
	 */
	private PuntoPercorso mPunto;
	
	public void setPunto(PuntoPercorso punto) {
		// The arguments keep the point for a fragment that the system recreates.
		Bundle args = new Bundle();
		args.putParcelable("Punto", punto);
		setArguments(args);
	}
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	Log.d(TAG, "onCreateView");
    	mPunto = getArguments().getParcelable("Punto");
        _view = inflater.inflate(R.layout.fragment_video, container, false);
                
        // The array is read once for the length checks. For example, with 2 videos only slots 01
        // and 02 become visible and get thumbnails and listeners. Entries after the sixth are
        // never shown.
        String[] video = mPunto.getVideo();
        
        AspectRatioImageView imgVideo01 = (AspectRatioImageView) _view.findViewById(R.id.imgVideo01);
	        imgVideo01.setRatio(0.7);
	        // Each slot uses the same index n-1 for the length check, the thumbnail and the video
	        // id, which keeps each picture paired with its video.
	        if (video.length > 0) { 
		        imgVideo01.setVisibility(View.VISIBLE);	        
		        // Each slot gets its own task, which receives the target image view and the
		        // thumbnail address for index 0.
		        new DownloadImageTask(imgVideo01).execute(mPunto.getYoutubeThumb(0));
		        imgVideo01.setOnClickListener(new View.OnClickListener() {
					
		        	@Override
					public void onClick(View v) {
		        		// The id is looked up through mPunto at tap time, using the point
		        		// currently held in the field.
		        		StartVideo(mPunto.getVideo()[0]);
					}
					
				});
	        }
	        
	        AspectRatioImageView imgVideo02 = (AspectRatioImageView) _view.findViewById(R.id.imgVideo02);
	        imgVideo02.setRatio(0.7);
	        if (video.length > 1) { 
		        imgVideo02.setVisibility(View.VISIBLE);	        
		        new DownloadImageTask(imgVideo02).execute(mPunto.getYoutubeThumb(1));
		        imgVideo02.setOnClickListener(new View.OnClickListener() {
					
		        	@Override
					public void onClick(View v) {
		        		StartVideo(mPunto.getVideo()[1]);
					}
					
				});
	        }
	        
	        AspectRatioImageView imgVideo03 = (AspectRatioImageView) _view.findViewById(R.id.imgVideo03);
	        imgVideo03.setRatio(0.7);
	        if (video.length > 2) { 
		        imgVideo03.setVisibility(View.VISIBLE);	        
		        new DownloadImageTask(imgVideo03).execute(mPunto.getYoutubeThumb(2));
		        imgVideo03.setOnClickListener(new View.OnClickListener() {
					
		        	@Override
					public void onClick(View v) {
		        		StartVideo(mPunto.getVideo()[2]);
					}
					
				});
	        }
	        
	        AspectRatioImageView imgVideo04 = (AspectRatioImageView) _view.findViewById(R.id.imgVideo04);
	        imgVideo04.setRatio(0.7);
	        if (video.length > 3) { 
		        imgVideo04.setVisibility(View.VISIBLE);	        
		        new DownloadImageTask(imgVideo04).execute(mPunto.getYoutubeThumb(3));
		        imgVideo04.setOnClickListener(new View.OnClickListener() {
					
		        	@Override
					public void onClick(View v) {
		        		StartVideo(mPunto.getVideo()[3]);
					}
					
				});
	        }
	        
	        AspectRatioImageView imgVideo05 = (AspectRatioImageView) _view.findViewById(R.id.imgVideo05);
	        imgVideo05.setRatio(0.7);
	        if (video.length > 4) { 
		        imgVideo05.setVisibility(View.VISIBLE);	        
		        new DownloadImageTask(imgVideo05).execute(mPunto.getYoutubeThumb(4));
		        imgVideo05.setOnClickListener(new View.OnClickListener() {
					
		        	@Override
					public void onClick(View v) {
		        		StartVideo(mPunto.getVideo()[4]);
					}
					
				});
	        }
	        
	        AspectRatioImageView imgVideo06 = (AspectRatioImageView) _view.findViewById(R.id.imgVideo06);
	        // This slot uses ratio 0.8, while the other five slots use 0.7.
	        imgVideo06.setRatio(0.8);
	        if (video.length > 5) { 
		        imgVideo06.setVisibility(View.VISIBLE);	        
		        new DownloadImageTask(imgVideo06).execute(mPunto.getYoutubeThumb(5));
		        imgVideo06.setOnClickListener(new View.OnClickListener() {
					
		        	@Override
					public void onClick(View v) {
		        		StartVideo(mPunto.getVideo()[5]);
					}
					
				});
	        }
	        
	        AspectRatioImageButton imgBtnFooter = (AspectRatioImageButton) _view.findViewById(R.id.imgBtnBack);
			imgBtnFooter.setRatio(0.4);
			imgBtnFooter.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// As on the other point pages, this replaces the whole page in the parent's
					// contPaginePunto and needs a non-null parent fragment.
					FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
					PuntoSentieroHomeFragment fragAct = new PuntoSentieroHomeFragment();
					fragAct.setPunto(mPunto);
					ft.replace(R.id.contPaginePunto, fragAct);
					ft.addToBackStack(null).commit();
				}
			});
        
		
        
        return _view;
    }    
    
    
    /**
     * Opens video id v through the vnd.youtube: scheme; for example "abc" becomes
     * "vnd.youtube:abc". v is not encoded. When no installed app handles that scheme, a toast
     * says so.
     */
    private void StartVideo(String v) {
    	// The id is appended as-is; Java string concatenation turns a null v into
    	// "vnd.youtube:null".
    	Uri uri = Uri.parse("vnd.youtube:" + v);
    	Intent intVideo = new Intent(Intent.ACTION_VIEW, uri);
    	try {
    		// The fragment must still be attached to an activity when a thumbnail is tapped,
    		// because startActivity and getActivity both depend on it.
    		startActivity(intVideo);
    	} catch (ActivityNotFoundException e) {
    		Toast.makeText(getActivity(), "Nessuna app per i video", Toast.LENGTH_SHORT).show();
    	}
    	
    }
    
    
}
