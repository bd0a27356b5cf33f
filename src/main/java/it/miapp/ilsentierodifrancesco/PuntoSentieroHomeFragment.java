/*
 * Builds the main page of a route point inside contPaginePunto, with the point's name as the
 * title, six section buttons and a back button. Each section button except the photo button puts a
 * new page for the same point into contPaginePunto, through the parent's child manager and the
 * back stack. The photo button starts PhotoGalleryActivity instead. The map, photo and video
 * buttons first check that the point has content and otherwise show a toast. The back button
 * reaches two levels up to put a new route map into percorsoContLayout, leaving the point pages.
 */
package it.miapp.ilsentierodifrancesco;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import it.miapp.AspectRatioImageButton;
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

public class PuntoSentieroHomeFragment extends Fragment {
	private final static String TAG = PuntoSentieroHomeFragment.class.getName();
	/**
	 * The ratio given to all six section buttons; the back button uses 0.4.
	 */
	private static final double RATIO = 0.65;
	private PuntoPercorso mPunto;
	
	public void setPunto(PuntoPercorso punto){
		// The arguments keep the point for a fragment that the system recreates.
		Bundle args = new Bundle();
		args.putParcelable("Punto", punto);
		setArguments(args);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView");
		// setPunto must have run before the view is created; otherwise getArguments returns null
		// here.
		mPunto = getArguments().getParcelable("Punto");
		View view = inflater.inflate(R.layout.fragment_punto_sentiero_home, container, false);

		AspectRatioImageButton btnLocMappa = (AspectRatioImageButton)view.findViewById(R.id.btn_loc_mappa);
		btnLocMappa.setRatio(RATIO);
		btnLocMappa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				// The map page opens only for a point with at least one map; with zero maps only a
				// toast appears.
				int lenMappe = mPunto.getMappe().length;
				Log.d(TAG, "Len mappe: "+lenMappe);
				if(lenMappe > 0){
					// The parent is the point container, whose child manager owns contPaginePunto;
					// adding to the back stack lets the back key return to this home page.
					FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
					PuntoSentieroMapFragmentCont frag = new PuntoSentieroMapFragmentCont();
					frag.setPunto(mPunto);
					ft.replace(R.id.contPaginePunto, frag);
					ft.addToBackStack(null).commit();
				}else
					Toast.makeText(getActivity(), "Mappa non presente", Toast.LENGTH_SHORT).show();
				
			}
		});
		TextView tvTitolo = (TextView)view.findViewById(R.id.tvTitolo);
		tvTitolo.setText(mPunto.getNome());
		
		
		AspectRatioImageButton btnLocInfoPercorso = (AspectRatioImageButton)view.findViewById(R.id.btn_loc_info_percorso);
		btnLocInfoPercorso.setRatio(RATIO);
		btnLocInfoPercorso.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				PuntoSentieroInfoPercorsoFragment fragAct = new PuntoSentieroInfoPercorsoFragment();
				fragAct.setPunto(mPunto);
				ft.replace(R.id.contPaginePunto, fragAct);
				ft.addToBackStack(null).commit();
			}
		});
		
		
		AspectRatioImageButton btn_loc_photo = (AspectRatioImageButton)view.findViewById(R.id.btn_loc_photo);
		btn_loc_photo.setRatio(RATIO);
		btn_loc_photo.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
												
				// The point travels to the activity as an intent extra under the key "Punto"; an
				// empty gallery gives only a toast.
				if(mPunto.getPhotoGallery().length > 0){
					Intent intent = new Intent(getActivity(), PhotoGalleryActivity.class);
					intent.putExtra("Punto", mPunto);
					startActivity(intent);
				}else
					Toast.makeText(getActivity(), "In costruzione", Toast.LENGTH_LONG).show();
			}
		});
		
		AspectRatioImageButton btn_video= (AspectRatioImageButton)view.findViewById(R.id.btn_video);
		btn_video.setRatio(RATIO);
		btn_video.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// As with the map button, an empty video list shows a toast instead of a page.
				if(mPunto.getVideo().length > 0){
										
					FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
					VideoFragment fragAct = new VideoFragment();
					fragAct.setPunto(mPunto);
					ft.replace(R.id.contPaginePunto, fragAct);
					ft.addToBackStack(null).commit();
				}else
					Toast.makeText(getActivity(), "In costruzione", Toast.LENGTH_LONG).show();
			}
		});
				
		AspectRatioImageButton btnLocInfoStoriche = (AspectRatioImageButton)view.findViewById(R.id.btn_loc_info);
		btnLocInfoStoriche.setRatio(RATIO);
		btnLocInfoStoriche.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				PuntoSentieroInfoStoricheFragment fragAct = new PuntoSentieroInfoStoricheFragment();
				fragAct.setPunto(mPunto);
				ft.replace(R.id.contPaginePunto, fragAct);
				ft.addToBackStack(null).commit();
			}
		});
		
		AspectRatioImageButton btnPercorrere = (AspectRatioImageButton)view.findViewById(R.id.btn_percorrere);
		btnPercorrere.setRatio(RATIO);
		btnPercorrere.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
				FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
				// This button opens the Franciscan sources page.
				PuntoSentieroFontiFrancescaneFragment fragAct = new PuntoSentieroFontiFrancescaneFragment();
				fragAct.setPunto(mPunto);
				ft.replace(R.id.contPaginePunto, fragAct);
				ft.addToBackStack(null).commit();
			}
		});
				
		AspectRatioImageButton imgBtnBack = (AspectRatioImageButton)view.findViewById(R.id.imgBtnBack); 
		imgBtnBack.setRatio(0.4);
		imgBtnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {			
				// Goes two steps up because the parent is the point container and its parent holds
				// percorsoContLayout, where the route map was replaced by that container.
				FragmentTransaction ft = getParentFragment().getParentFragment().getChildFragmentManager().beginTransaction();
				PercorsoFragment fragAct = new PercorsoFragment();		
				ft.replace(R.id.percorsoContLayout, fragAct);
				ft.addToBackStack(null).commit();
			}
		});
			
		return view;
	}
}
