/*
 * Pilgrim's kit page with its own layout. The title is set from a resource string and the body is
 * parsed as HTML. The back button returns to the menu by replacing contDaSapere in the parent
 * fragment's child manager.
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

public class KitDelPellegrinoFragment extends Fragment {
	
	private static final String TAG = KitDelPellegrinoFragment.class.getName();
	
	private View _view;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    	
        Log.d(TAG, "onCreateView");
    	
        _view = inflater.inflate(R.layout.fragment_kit_del_pellegrino, container, false);
    	
    	//Titolo
        TextView tvTitolo = (TextView)_view.findViewById(R.id.tvTitolo);
        final String sKitTitolo = getResources().getString(R.string.kit_del_pellegrino_titolo);
        // The title gets no Html.fromHtml pass, unlike the body, so it is shown as the resource's
        // plain string.
        tvTitolo.setText(sKitTitolo);
    	//Note
        TextView tvTesto1 = (TextView)_view.findViewById(R.id.tvTesto1);
        final String sHtml1 = getResources().getString(R.string.kit_del_pellegrino_testo);
        tvTesto1.setText(Html.fromHtml(sHtml1));
    	
    	
    	
        AspectRatioImageButton imgBtnFooter = (AspectRatioImageButton)_view.findViewById(R.id.imgBtnBack);
        // Ratio 0.4 matches the back buttons of the other text pages.
        imgBtnFooter.setRatio(0.4);
        imgBtnFooter.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     		// getParentFragment() is null when this fragment is added directly to an activity,
	     		// so this navigation requires nesting.
	     		FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				DaSapereFragment fragAct = new DaSapereFragment();
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
	     	}
	     });
        
    	
        return _view;
    }
}
