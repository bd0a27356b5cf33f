/*
 * Shows the cycling text page. onCreateView renders the string resource il_sentiero_in_bici_testo
 * as HTML into tvTesto1 and wires the back button. Back replaces this page in the parent
 * fragment's contDaSapere container with a new PercorrereIlSentieroFragment and records the step
 * on the back stack.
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

public class SentieroBiciFragment extends Fragment {
	
	/**
	 * The system calls this no-argument public constructor when it recreates the fragment, so the
	 * constructor must stay public and take no arguments.
	 */
	public SentieroBiciFragment() {
    }
	
	@SuppressWarnings("unused")
    private static final String TAG = SentieroBiciFragment.class.getName();
    
    private View _view;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	Log.d(TAG, "onCreateView");
        _view = inflater.inflate(R.layout.fragment_sentiero_bici, container, false);
                
        TextView tvTesto1 =  (TextView) _view.findViewById(R.id.tvTesto1);
        // The resource text is parsed as HTML, so tags in it become styling in tvTesto1.
        tvTesto1.setText(Html.fromHtml(getResources().getString(R.string.il_sentiero_in_bici_testo)));
        
        AspectRatioImageButton imgBtnFooter = (AspectRatioImageButton) _view.findViewById(R.id.imgBtnBack);
		imgBtnFooter.setRatio(0.4);
		imgBtnFooter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This needs a parent fragment whose layout contains contDaSapere. Without a
				// parent, getParentFragment() returns null.
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				PercorrereIlSentieroFragment fragAct = new PercorrereIlSentieroFragment();
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
			}
		});
        
		
        
        return _view;
    }
    
    
}
