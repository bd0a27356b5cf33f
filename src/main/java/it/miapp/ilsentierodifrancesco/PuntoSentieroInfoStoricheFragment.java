/*
 * Shows a point's historical information page. setPunto stores the PuntoPercorso in the arguments
 * under "Punto", and onCreateView reads it back, formats the title, fills up to three HTML text
 * views and wires a back button. The back button asks the parent fragment's child manager to put a
 * PuntoSentieroHomeFragment for the same point into contPaginePunto. So this fragment only works
 * as a child of a fragment whose layout holds that container.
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
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

/**
 * Page showing up to three historical text blocks for one point. setPunto must be called before
 * the view is created, because onCreateView reads the point from its arguments without a null
 * check.
 */
public class PuntoSentieroInfoStoricheFragment extends Fragment {
	
	@SuppressWarnings("unused")
    private static final String TAG = PuntoSentieroInfoStoricheFragment.class.getName();
    private View _view;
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
    	// The point comes from the arguments, not from a field set earlier, so a fragment the
    	// system has recreated still finds it.
    	mPunto = getArguments().getParcelable("Punto");
        _view = inflater.inflate(R.layout.fragment_punto_sentiero_info_storiche, container, false);

        
        TextView tvTitolo =  (TextView) _view.findViewById(R.id.tvTitolo);
        // The title resource is a format pattern filled with the point's name. If the pattern has
        // no specifier, String.format ignores the extra argument.
        String titolo = String.format(getResources().getString(R.string.titolo_informazioni_storiche), mPunto.getNome());
        tvTitolo.setText(titolo);
        
        TextView tvTesto1 =  (TextView) _view.findViewById(R.id.tvTesto1);
        TextView tvTesto2 =  (TextView) _view.findViewById(R.id.tvTesto2);
        TextView tvTesto3 =  (TextView) _view.findViewById(R.id.tvTesto3);
        
        // Index 0 is read unconditionally, so getInfoStoriche() must hold at least one entry.
        // Missing slots are blanked; for example, length 2 fills tvTesto1 and tvTesto2 and empties
        // tvTesto3. Entries after the third are never shown.
        tvTesto1.setText(Html.fromHtml(mPunto.getInfoStoriche()[0]));
        if (mPunto.getInfoStoriche().length > 1) {
        	tvTesto2.setText(Html.fromHtml(mPunto.getInfoStoriche()[1]));
        	if (mPunto.getInfoStoriche().length > 2) {
        		tvTesto3.setText(Html.fromHtml(mPunto.getInfoStoriche()[2]));
        	} else {
        		tvTesto3.setText("");
        	}
        } else {
        	tvTesto2.setText("");
        	tvTesto3.setText("");
        }
        
        AspectRatioImageButton imgBtnBack = (AspectRatioImageButton) _view.findViewById(R.id.imgBtnBack);
        imgBtnBack.setRatio(0.4);
		imgBtnBack.setOnClickListener(new View.OnClickListener() {
        	
			@Override
			public void onClick(View v) {
				// The transaction runs on the parent's child manager, so the replacement targets
				// the parent's contPaginePunto, not a view of this fragment. addToBackStack lets
				// Back return here.
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				PuntoSentieroHomeFragment frag = new PuntoSentieroHomeFragment();
				frag.setPunto(mPunto);
				ft.replace(R.id.contPaginePunto, frag);
				ft.addToBackStack(null).commit();
			}
		});
        
        return _view;
    }
    
}
