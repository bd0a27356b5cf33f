/*
 * Menu fragment with four image buttons. Each button replaces the contDaSapere container in the
 * parent fragment's child manager with one detail page: pilgrim kit, walking the trail, contacts
 * or useful information. Each transaction is added to the back stack. The detail pages return by
 * pushing a fresh instance of this menu, so the menu and the pages take turns in the same
 * container.
 */
package it.miapp.ilsentierodifrancesco;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.miapp.AspectRatioImageButton;

public final class DaSapereFragment extends Fragment {
	
	private static final String TAG = DaSapereFragment.class.getName();
	
	private View _view;
	
	/**
	 * Width ratio shared by all four buttons, so each is 65% of the width its parent offers; for
	 * example 650 of 1000 pixels.
	 */
	private static final double RATIO = 0.65;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    	
        Log.d(TAG, "onCreateView");
    	
        _view = inflater.inflate(R.layout.fragment_da_sapere, container, false);
        
        //Il Kit del pellegrino
        AspectRatioImageButton btn_kit = (AspectRatioImageButton)_view.findViewById(R.id.btn_kit);
    	btn_kit.setRatio(RATIO);
        btn_kit.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     		
	     		// Every page in this navigation uses the same parent child manager and container,
	     		// so all replacements build one shared back stack; getParentFragment() is null if
	     		// this fragment is added directly to an activity.
	     		FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				KitDelPellegrinoFragment fragAct = new KitDelPellegrinoFragment();
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
	     	}
	    });
        
        //Percorrere il Sentiero
        AspectRatioImageButton btn_percorrere = (AspectRatioImageButton)_view.findViewById(R.id.btn_percorrere);
    	btn_percorrere.setRatio(RATIO);
        btn_percorrere.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     		FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				PercorrereIlSentieroFragment fragAct = new PercorrereIlSentieroFragment();
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
	     	}
	     });
        
        //Contatti
        AspectRatioImageButton btn_contatti = (AspectRatioImageButton)_view.findViewById(R.id.btn_contatti);
    	btn_contatti.setRatio(RATIO);
        btn_contatti.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     		FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				ContattiFragment fragAct = new ContattiFragment();
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
	     	}
	     });
        
        //Informazioni utili
        AspectRatioImageButton btn_info = (AspectRatioImageButton)_view.findViewById(R.id.btn_info);
    	btn_info.setRatio(RATIO);
        btn_info.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     		// Same pattern as the other three buttons; only the created page differs.
	     		FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				InformazioniUtiliFragment fragAct = new InformazioniUtiliFragment();
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();

	     	}
	    });
        
    	
        return _view;
    }
}
