/*
 * Reads a route point from the fragment arguments and fills a title by formatting a resource
 * string with the point's name. It then sets up to three HTML texts into three text views. A back
 * button replaces the page in contPaginePunto, held by the parent's child manager, with a new home
 * page for the same point and records that on the back stack.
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
 * Shows up to three Franciscan source texts for a point. setPunto must be called before
 * onCreateView, which reads the point from its arguments.
 */
public class PuntoSentieroFontiFrancescaneFragment extends Fragment{
	private final static String TAG = PuntoSentieroFontiFrancescaneFragment.class.getName();
	private View _view;
	/**
	 * Filled in onCreateView from the arguments and read later by the back button listener.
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
		_view = inflater.inflate(R.layout.fragment_punto_sentiero_fonti_francescane, container, false);
		
		TextView tvTitoloFontiFrancescane = (TextView)_view.findViewById(R.id.tvTitolo);
		// The point's name fills the first format specifier of the resource string.
		String titolo = String.format(getResources().getString(R.string.titolo_fonti_francescane), mPunto.getNome());
		tvTitoloFontiFrancescane.setText(titolo);
		
		TextView tvTesto1 = (TextView)_view.findViewById(R.id.tvTesto1);		
		TextView tvTesto2 = (TextView)_view.findViewById(R.id.tvTesto2);
		TextView tvTesto3 = (TextView)_view.findViewById(R.id.tvTesto3);
		
		// The first entry is read without a check, so a point needs at least one source text.
		// Views without a text are cleared: two texts, for example, fill tvTesto1 and tvTesto2 and
		// leave tvTesto3 empty.
		tvTesto1.setText(Html.fromHtml(mPunto.getFontiFrancescane()[0]));
		if(mPunto.getFontiFrancescane().length > 1){
			tvTesto2.setText(Html.fromHtml(mPunto.getFontiFrancescane()[1]));
			
			if(mPunto.getFontiFrancescane().length > 2)
				tvTesto3.setText(Html.fromHtml(mPunto.getFontiFrancescane()[2]));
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
				// mPunto is passed on so the rebuilt home page shows the same point.
				fragAct.setPunto(mPunto);
				ft.replace(R.id.contPaginePunto, fragAct);
				ft.addToBackStack(null).commit();
			}
		});
		
		return _view;
	}
}
