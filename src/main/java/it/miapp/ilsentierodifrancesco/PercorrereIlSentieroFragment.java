/*
 * Inflates a page with three image buttons: a back button, a walking route button and a cycling
 * route button. Each button replaces the content of contDaSapere, which is handled by the parent
 * fragment's child manager, with a new page. Each replacement goes on the back stack, so the
 * system back key returns to the previous page. Every listener calls getParentFragment, so clicks
 * work only while this fragment is nested in another fragment.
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

public final class PercorrereIlSentieroFragment extends Fragment {
	private final static String TAG = PercorrereIlSentieroFragment.class.getName();
	private View _view;
	
	public PercorrereIlSentieroFragment() {
		super();
	} 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		Log.d(TAG, "onCreateView");
		
		_view = inflater.inflate(R.layout.fragment_percorrere_il_sentiero, container, false);
		
		AspectRatioImageButton imgBtnFooter = (AspectRatioImageButton)_view.findViewById(R.id.imgBtnBack);
		// Only the back button is given a ratio here; the two route buttons get none in this code.
		imgBtnFooter.setRatio(0.4);
		imgBtnFooter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {			
				// Uses the parent's child manager, so contDaSapere must be a container in the
				// parent's view rather than in this fragment's view.
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				DaSapereFragment fragAct = new DaSapereFragment();		
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
			}
		});
		
		AspectRatioImageButton btn_sentiero_a_piedi = (AspectRatioImageButton)_view.findViewById(R.id.btn_sentiero_a_piedi); 
		btn_sentiero_a_piedi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				SentieroPiediFragment fragAct = new SentieroPiediFragment();
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
			} 
		});
		
		final AspectRatioImageButton btn_sentiero_in_bicicletta = (AspectRatioImageButton)_view.findViewById(R.id.btn_sentiero_in_bicicletta);
		btn_sentiero_in_bicicletta.setOnClickListener(new View.OnClickListener() {					
			@Override 
			public void onClick(View v) {
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				SentieroBiciFragment fragAct = new SentieroBiciFragment();		
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
			}
		}); 
		
		return _view;
	}
}
