/*
 * Contacts page shown inside the shared text layout. The title and the HTML body come from string
 * resources. A back image button replaces this page with a new DaSapere menu fragment. Navigation
 * goes through the parent fragment's child manager and the contDaSapere container, so this
 * fragment only works when nested inside a parent fragment.
 */
package it.miapp.ilsentierodifrancesco;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.miapp.AspectRatioImageButton;

public class ContattiFragment extends Fragment {
	
	private static final String TAG = ContattiFragment.class.getName();
	
	private View _view;

	
	public ContattiFragment(){
		// Empty constructor required for fragment subclasses
	}
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    	
        Log.d(TAG, "onCreateView");
    	
        _view = inflater.inflate(R.layout.fragment_testo_default, container, false);
    	
    	//Note
        TextView tvTitolo = (TextView)_view.findViewById(R.id.tvTitolo);
        tvTitolo.setText(R.string.contatti);
        TextView tvTesto1 = (TextView)_view.findViewById(R.id.tvTesto1);
        final String sHtml1 = getResources().getString(R.string.contatti_testo);
        // The text goes through Html.fromHtml, so any markup in the resource is rendered rather
        // than shown raw.
        tvTesto1.setText(Html.fromHtml(sHtml1));
    	
    	
        AspectRatioImageButton imgBtnFooter = (AspectRatioImageButton)_view.findViewById(R.id.imgBtnBack);
        // Ratio 0.4 makes the button 40% of the offered width, for example 400 of 1000 pixels,
        // with height following the drawable.
        imgBtnFooter.setRatio(0.4);
        imgBtnFooter.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     		// Returning to the menu pushes a new transaction rather than popping one, so Back
	     		// from the menu shows this page again; getParentFragment() returns null when the
	     		// fragment is not nested.
	     		FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				DaSapereFragment fragAct = new DaSapereFragment();
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
	     	}
	     });
        
    	
        return _view;
    }
	
}
