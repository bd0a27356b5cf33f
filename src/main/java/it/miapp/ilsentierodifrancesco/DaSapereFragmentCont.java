package it.miapp.ilsentierodifrancesco;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Container for the "da sapere" tab. The menu and its pages take turns in contDaSapere, which
 * belongs to this fragment's child manager.
 */
public final class DaSapereFragmentCont extends Fragment {
	private final static String TAG = DaSapereFragmentCont.class.getName();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		Log.d(TAG, "onCreateView");
		View view = inflater.inflate(R.layout.fragment_da_sapere_cont, container, false);
		
		// A recreated view keeps the page that its child manager still holds.
		if (getChildFragmentManager().findFragmentById(R.id.contDaSapere) == null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.add(R.id.contDaSapere, new DaSapereFragment()).addToBackStack(null).commit();
		}
		return view;
	}
}
