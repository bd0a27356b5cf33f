package it.miapp.ilsentierodifrancesco;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Container for the route tab. PercorsoFragment and the pages of a selected point take turns in
 * percorsoContLayout.
 */
public final class PercorsoContenitoreFragment extends Fragment {
	private final static String TAG = PercorsoContenitoreFragment.class.getName();

	private View _view;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		Log.d(TAG, "onCreateView");
		_view = inflater.inflate(R.layout.fragment_percorso_contenitore, container, false);
		
		// The first view starts with a fresh route map, and this first transaction also goes on
		// the back stack; a recreated view keeps the page that its child manager restored.
		if (getChildFragmentManager().findFragmentById(R.id.percorsoContLayout) == null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.add(R.id.percorsoContLayout, new PercorsoFragment()).addToBackStack(null).commit();
		}
		return _view;
	}

	
	/**
	 * Puts a fresh route map back into percorsoContLayout, as a back-stack entry.
	 */
	public void setPercorsoFragment(){
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.percorsoContLayout, new PercorsoFragment()).addToBackStack(null).commit();
	}
}
