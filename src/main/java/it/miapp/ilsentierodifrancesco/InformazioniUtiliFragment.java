/*
 * Useful-information page built on the same text layout as the contacts page. It has a resource
 * title, an HTML body rendered with Html.fromHtml, and a back button that pushes a new menu
 * fragment into contDaSapere through the parent fragment's child manager.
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

public class InformazioniUtiliFragment extends Fragment {
	
	private static final String TAG = InformazioniUtiliFragment.class.getName();
	
	private View _view;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    	
        Log.d(TAG, "onCreateView");
    	
        _view = inflater.inflate(R.layout.fragment_testo_default, container, false);
    	
    	
    	//Note
        TextView tvTitolo = (TextView)_view.findViewById(R.id.tvTitolo);
        tvTitolo.setText(R.string.info_utili);
        TextView tvTesto1 = (TextView)_view.findViewById(R.id.tvTesto1);
        final String sHtml1 = getResources().getString(R.string.info_utili_testo);
        tvTesto1.setText(Html.fromHtml(sHtml1));
    	
    	
        AspectRatioImageButton imgBtnFooter = (AspectRatioImageButton)_view.findViewById(R.id.imgBtnBack);
        // At ratio 0.4, an offered width of 1000 pixels gives a button 400 pixels wide.
        imgBtnFooter.setRatio(0.4);
        imgBtnFooter.setOnClickListener(new View.OnClickListener() {
	     	@Override
	     	public void onClick(View v) {
	     		// Each round trip from the menu to this page and back adds two back-stack entries,
	     		// because both directions push a replace.
	     		FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				DaSapereFragment fragAct = new DaSapereFragment();
				ft.replace(R.id.contDaSapere, fragAct);
				ft.addToBackStack(null).commit();
	     	}
	     });
        
    	
        return _view;
    }
}
