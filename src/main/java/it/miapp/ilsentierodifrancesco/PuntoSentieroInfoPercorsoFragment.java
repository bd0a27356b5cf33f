/*
 * Shows the route information for a point: a title formatted with the point's name and up to three
 * HTML texts in tvTesto1 to tvTesto3. setPunto must run before onCreateView, because onCreateView
 * reads the point back from the arguments. A back button replaces the page in contPaginePunto with
 * a new home page for the same point, through the parent's child manager and on the back stack.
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

public class PuntoSentieroInfoPercorsoFragment extends Fragment{
	private final static String TAG = PuntoSentieroInfoPercorsoFragment.class.getName();

	private View _view;
	/**
	 * Set in onCreateView and read again by the back button listener.
	 */
	private PuntoPercorso mPunto;
	
	public void setPunto(PuntoPercorso punto){
		// The arguments keep the point for a fragment that the system recreates.
		Bundle args = new Bundle();
		args.putParcelable("Punto", punto);
		setArguments(args);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		Log.d(TAG, "onCreateView");
		mPunto = getArguments().getParcelable("Punto");
		
	
		_view = inflater.inflate(R.layout.fragment_punto_sentiero_info_percorso, container, false);
		
		TextView tvTitolo = (TextView)_view.findViewById(R.id.tvTitolo);
		
		
		String titolo = String.format(getResources().getString(R.string.titolo_informazioni_percorso), mPunto.getNome());
		tvTitolo.setText(titolo);
		
		TextView tvTesto1 = (TextView)_view.findViewById(R.id.tvTesto1);		
		TextView tvTesto2 = (TextView)_view.findViewById(R.id.tvTesto2);
		TextView tvTesto3 = (TextView)_view.findViewById(R.id.tvTesto3);
		
		// getInfoPercorso must have at least one entry, because index 0 is read without a check;
		// one entry, for example, fills tvTesto1 and clears the other two.
		tvTesto1.setText(Html.fromHtml(mPunto.getInfoPercorso()[0]));
		if(mPunto.getInfoPercorso().length > 1){
			tvTesto2.setText(Html.fromHtml(mPunto.getInfoPercorso()[1]));
			
			if(mPunto.getInfoPercorso().length > 2)
				tvTesto3.setText(Html.fromHtml(mPunto.getInfoPercorso()[2]));
			else 
				tvTesto3.setText("");
			
		}
		else{
			tvTesto2.setText("");
			tvTesto3.setText("");
		}
				
		AspectRatioImageButton imgBtnBack = (AspectRatioImageButton)_view.findViewById(R.id.imgBtnBack); 
		imgBtnBack.setRatio(0.4);
		imgBtnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {			
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				PuntoSentieroHomeFragment fragAct = new PuntoSentieroHomeFragment();
				fragAct.setPunto(mPunto);
				// The parent's child manager is used because contPaginePunto belongs to the point
				// container, not to this page.
				ft.replace(R.id.contPaginePunto, fragAct);
				ft.addToBackStack(null).commit();
			}
		});
				
		return _view;
	}
}
