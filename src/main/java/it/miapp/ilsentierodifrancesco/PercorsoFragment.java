/*
 * Shows the route map and turns a tap on it into a route point. When the finger lifts, the touch
 * coordinates are read as a pixel color from a second image, imgNavigazioneMap. That color is
 * compared with each point's color from PuntiFactory. The first point that matches within
 * COLOR_TOLERANCE is opened by puntoCliccato, which puts a point container in place of this map in
 * percorsoContLayout of the parent's child manager. A tap that matches no point is only logged.
 */
package it.miapp.ilsentierodifrancesco;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import it.miapp.ColorTool;
import it.miapp.ViewUtils;
import it.miapp.ilsentierodifrancesco.domain.PuntiFactory;
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

public final class PercorsoFragment extends Fragment {
	private final static String TAG = PercorsoFragment.class.getName();
	private View _view;
	/**
	 * Passed to ColorTool.closeMatch as the allowed difference between a point's color and the
	 * touched pixel.
	 */
	private static final int COLOR_TOLERANCE = 25;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		Log.d(TAG, "onCreateView");
		
		 _view = inflater.inflate(R.layout.fragment_percorso, container, false);
		
		 ImageView imgNavigazione = (ImageView)_view.findViewById(R.id.imgNavigazione);
		imgNavigazione.setOnTouchListener (new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
			    Log.d(TAG, "onTouch");
			    // Every action returns true; consuming ACTION_DOWN is what makes the view deliver
			    // the later ACTION_UP to this listener.
			    boolean handledHere = false;
			
			    final int action = ev.getAction();
			    
			    if (action == MotionEvent.ACTION_UP) {
			    	// Coordinates are relative to imgNavigazione but are used as pixel positions
			    	// in imgNavigazioneMap, so the two images must share size and placement.
			    	int evX = (int) ev.getX();
			        int evY = (int) ev.getY();
			        // the point is identified by the color of the hidden hotspot map under the touch
			    	int touchColor = getHotspotColor(R.id.imgNavigazioneMap, evX, evY);
			    	Log.d(TAG, "x="+evX+"; y="+evY+"; colore="+touchColor);
			        
			    	PuntoPercorso[] punti = PuntiFactory.getPunti(getResources());
			    	PuntoPercorso punto = null;
			    	// Array order settles ties: when two point colors both fall within tolerance,
			    	// the earlier one is chosen.
			    	for (int i = 0; i < punti.length; i++) {
			    		PuntoPercorso pCur = punti[i];
			    		if(ColorTool.closeMatch(pCur.getColore(), touchColor, COLOR_TOLERANCE))
			    		{
			    			punto = pCur;
			    			break;
			    		}
					}
			        if(punto != null){
			        	Log.d(TAG,"Click su " + punto.getNome());
			        	
			        	puntoCliccato(punto);
			        }else
			        	Log.d(TAG,"Nessun punto trovato");
				
			        handledHere = true;
			    } else {
			        handledHere = true;
			    }
			
			    return handledHere;
			}
			
			
		});   
	        
		return _view;
	}

	
	private void puntoCliccato(PuntoPercorso punto){
		// This replacement is not added to the back stack, unlike the other page changes, so the
		// back key does not bring the map back through this transaction.
		FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
		PuntoSentieroHomeFragmentCont fragAct = new PuntoSentieroHomeFragmentCont();
		fragAct.setPunto(punto);
		ft.replace(R.id.percorsoContLayout, fragAct);
		ft.commit();
		Log.d(TAG,"fine cambio fragment");
	}
	
    /**
     * Returns the ARGB pixel at (x, y) of the view with hotspotId, drawn to a bitmap, or -1 when
     * the point lies outside it; x = -3, or x equal to the width, gives -1.
     */
    public int getHotspotColor (int hotspotId, int x, int y) {
    	ImageView img = (ImageView) _view.findViewById (hotspotId);
    	Bitmap hotspots = Bitmap.createBitmap(ViewUtils.loadBitmapFromView(img));
    	img.setDrawingCacheEnabled(false);
        if ((x>=0) && (y>=0) && (x<hotspots.getWidth()) && (y<hotspots.getHeight())) {
        	return hotspots.getPixel (x, y);
        } else {
            return -1;
        }
    }
	
}
