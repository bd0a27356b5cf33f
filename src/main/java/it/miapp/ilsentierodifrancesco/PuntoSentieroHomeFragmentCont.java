package it.miapp.ilsentierodifrancesco;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

/**
 * Hosts the pages of one point in contPaginePunto. setPunto must be called before the view is
 * created, because the home page receives mPunto from here.
 */
public class PuntoSentieroHomeFragmentCont extends Fragment {
	private final static String TAG = PuntoSentieroHomeFragmentCont.class.getName();
	private PuntoPercorso mPunto;
	
	public void setPunto(PuntoPercorso punto){
		mPunto = punto;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView");
		View view = inflater.inflate(R.layout.fragment_punto_sentiero_home_cont, container, false);
		// Only the first view gets the home page, recorded on the child back stack; a recreated
		// view keeps the page that the child manager restored.
		if (getChildFragmentManager().findFragmentById(R.id.contPaginePunto) == null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			PuntoSentieroHomeFragment fragPuntoSent = new PuntoSentieroHomeFragment();
			fragPuntoSent.setPunto(mPunto);
			transaction.replace(R.id.contPaginePunto,fragPuntoSent).addToBackStack(null).commit();
		}
		return view;
	}
}
