/*
 * Bottom bar fragment whose base image toggles four buttons between visible and invisible.
 * _visible holds that state. changeVisibility flips it and setButtonsVisible applies it to the
 * four buttons, which onCreateView first looks up in the inflated layout. Because the flag starts
 * false and onCreateView applies it once the buttons are found, the bar opens with the buttons
 * hidden.
 */
package it.miapp.ilsentierodifrancesco;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import it.miapp.AspectRatioImageView;

public class BarraBottomFragment extends Fragment {
	
	private static final String TAG = BarraBottomFragment.class.getName();
	
	private ImageButton btnBottom01;
	private ImageButton btnBottom02;
	private ImageButton btnBottom03;
	private ImageButton btnBottom04;

	/**
	 * Shown state shared by all four buttons; false at construction.
	 */
	private boolean _visible = false;
	
	public BarraBottomFragment(){
		
	}
    
    private void changeVisibility()
    {
    	_visible = !_visible;
    	setButtonsVisible();
    }
    
    private void setButtonsVisible()
    {
    	// INVISIBLE rather than GONE keeps the buttons' space in the layout, so the bar keeps its
    	// size when they are toggled.
    	final int visible = (_visible) ? View.VISIBLE:View.INVISIBLE;
    	
    	btnBottom01.setVisibility(visible);
    	btnBottom02.setVisibility(visible);
    	btnBottom03.setVisibility(visible);
    	btnBottom04.setVisibility(visible);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    	
        Log.d(TAG, "onCreateView");
    	
        View view = inflater.inflate(R.layout.fragment_barra_bottom, container, false);
        
    	
    	//Gestione Immagine Base
    	AspectRatioImageView imgBaseBottom = (AspectRatioImageView)view.findViewById(R.id.imgBaseBottom);
        // Each tap on the base image flips the flag, so successive taps alternate between showing
        // and hiding the buttons.
        imgBaseBottom.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     		changeVisibility();
	     	}
	     });
    	
        // The four fields must be assigned before setButtonsVisible runs, because it dereferences
        // each of them.
        btnBottom01 = (ImageButton)view.findViewById(R.id.btnBottom01);
        btnBottom02 = (ImageButton)view.findViewById(R.id.btnBottom02);
        btnBottom03 = (ImageButton)view.findViewById(R.id.btnBottom03);      
        btnBottom04 = (ImageButton)view.findViewById(R.id.btnBottom04);
    	
        btnBottom01.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     	}
	     });
        btnBottom02.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     	}
	     });
        btnBottom03.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     	}
	     });
        btnBottom04.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     	}
	     });
        
        // Applies the initial flag, so the buttons stay invisible until the first tap on the base
        // image.
        setButtonsVisible();
    	
        return view;
    }
    

	

	
}
