/*
 * Hosts the point map inside a page with a back button. setPunto stores the point in the
 * arguments. onCreateView inflates a generic container layout, nests a PuntoSentieroMapFragment
 * for the same point into contDefault through this fragment's child manager, and wires the back
 * button. Back replaces this page in the parent's contPaginePunto with the point's home fragment.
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
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

public class PuntoSentieroMapFragmentCont extends Fragment {
	
	@SuppressWarnings("unused")
    private static final String TAG = PuntoSentieroMapFragmentCont.class.getName();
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
    	// The point is read before the child transaction, so the nested map receives the same
    	// point.
    	mPunto = getArguments().getParcelable("Punto");
        View view = inflater.inflate(R.layout.fragment_contenitore_fragment_default, container, false);
		// Only the first view commits a map fragment, carrying mPunto, into contDefault; a
		// recreated view keeps the map that the child manager restored.
		if (getChildFragmentManager().findFragmentById(R.id.contDefault) == null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			PuntoSentieroMapFragment frag = new PuntoSentieroMapFragment();
			frag.setPunto(mPunto);
			// addToBackStack records the nested map transaction on this fragment's own child back
			// stack, which is separate from the parent's.
			transaction.replace(R.id.contDefault, frag).addToBackStack( null ).commit();
		}
		
		AspectRatioImageButton imgBtnBack = (AspectRatioImageButton) view.findViewById(R.id.imgBtnBack);
        imgBtnBack.setRatio(0.4);
		imgBtnBack.setOnClickListener(new View.OnClickListener() {
        	
			@Override
			public void onClick(View v) {
				// getParentFragment() must be non-null here. Replacing in its contPaginePunto
				// swaps this whole page out, and the step is recorded for Back.
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				PuntoSentieroHomeFragment frag = new PuntoSentieroHomeFragment();
				frag.setPunto(mPunto);
				ft.replace(R.id.contPaginePunto, frag);
				ft.addToBackStack(null).commit();
			}
		});
        
		return view;
    }
}
