/*
 * Credential page with two image buttons whose taps only show a long toast. Neither button sets a
 * ratio, so both keep the default 1.0 and are as wide as their parent offers.
 */
package it.miapp.ilsentierodifrancesco;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import it.miapp.AspectRatioImageButton;

public final class LaCredenzialeFragment extends Fragment {
	
	private static final String TAG = LaCredenzialeFragment.class.getName();
	
	private View _view;

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    	
        Log.d(TAG, "onCreateView");
    	
        _view = inflater.inflate(R.layout.fragment_la_credenziale, container, false);
        

        //Metti un timbro
        AspectRatioImageButton btn_metti_un_timbro = (AspectRatioImageButton)_view.findViewById(R.id.btn_metti_un_timbro);
        btn_metti_un_timbro.setOnClickListener(new View.OnClickListener() {
        	@Override
   	     	public void onClick(View v) {
   	     		// The toast takes its context from the hosting activity returned by getActivity(),
   	     		// and LENGTH_LONG keeps it on screen longer than LENGTH_SHORT.
   	     		Toast.makeText(getActivity(), "In costruzione", Toast.LENGTH_LONG).show();
   	     	}
   	    });
        
        //Il Testimonium
        AspectRatioImageButton btn_il_testimonium = (AspectRatioImageButton)_view.findViewById(R.id.btn_il_testimonium);
        btn_il_testimonium.setOnClickListener(new View.OnClickListener() {
        	@Override
   	     	public void onClick(View v) {
   	     		Toast.makeText(getActivity(), "In costruzione", Toast.LENGTH_LONG).show();
   	     	}
   	    });
        
    	
        return _view;
    }

}
