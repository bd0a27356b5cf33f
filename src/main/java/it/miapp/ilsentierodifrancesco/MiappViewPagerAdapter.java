/*
 * Supplies the three pages of a pager: a credential page, the route container and an information
 * container, titled from CONTENT in upper case. The pager reads getCount for the number of pages
 * and calls getItem to build each page's fragment. instantiateItem then runs for every page the
 * pager shows, so the route container can be kept and handed out by
 * getPercorsoContenitoreFragment.
 */
package it.miapp.ilsentierodifrancesco;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class MiappViewPagerAdapter extends  FragmentPagerAdapter {

	private final static String TAG = MainActivity.class.getName();
	/**
	 * The order fixes the page titles and, with the switch in getItem, which fragment appears
	 * under each title; the array length is the page count.
	 */
	private final static String [] CONTENT = new String[] {"la credenziale", "il sentiero", "da sapere"};
	LayoutInflater _inflater;
	private PercorsoContenitoreFragment mPercorsoContenitoreFragment;
	
	public MiappViewPagerAdapter(FragmentManager fm, Context ctx) {
		super(fm);
		_inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public Fragment getItem(int position) {
		Log.d(TAG, "getItem="+position);
		Fragment fragment = null;
		switch (position) {
		case 0: fragment = new LaCredenzialeFragment();
		break;
		case 1: fragment = new PercorsoContenitoreFragment();
		break;
		case 2: fragment = new DaSapereFragmentCont();
		break;
		
		default:
				fragment = new PercorsoContenitoreFragment();
		break;
		}
			
		return fragment;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object fragment = super.instantiateItem(container, position);
		// Holds the route container, whether getItem created it or the manager restored it.
		if (position == 1)
			mPercorsoContenitoreFragment = (PercorsoContenitoreFragment) fragment;
		return fragment;
	}

	/**
	 * Returns null until position 1 has been instantiated at least once.
	 */
	public PercorsoContenitoreFragment getPercorsoContenitoreFragment(){
		return mPercorsoContenitoreFragment;
	}

	/**
	 * Position 1, for example, gives "IL SENTIERO"; the annotation accepts that toUpperCase uses
	 * the default locale.
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public CharSequence getPageTitle(int position) {
		return CONTENT[position % CONTENT.length].toUpperCase();
	}
	@Override
	public int getCount() {
		return CONTENT.length;
	}
}
