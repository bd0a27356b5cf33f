/*
 * Main full-screen activity. It sets the layout and three header buttons, then connects a
 * ViewPager to its adapter and a tab indicator, and opens on page 1. The credits button starts
 * CreditiActivity. The site button calls setPercorsoFragment on the adapter's container fragment
 * and scrolls to page 1. The social button opens a share chooser. Back first pops the activity's
 * fragment back stack and leaves only when that stack is empty. Portrait is requested by the base
 * class and again on configuration changes.
 */
package it.miapp.ilsentierodifrancesco;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.viewpagerindicator.TabPageIndicator;

import it.miapp.ActivityEx;
import it.miapp.FragmentActivityBase;
import it.miapp.ilsentierodifrancesco.domain.PuntiFactory;

public class MainActivity extends FragmentActivityBase {

	private static final String TAG = MainActivity.class.getName();
		
	ViewPager mPager;
	/**
	 * Kept so the site button can reach the fragment the adapter created.
	 */
	MiappViewPagerAdapter mPagerAdapter;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        ActivityEx.noTitle(this);
        ActivityEx.fullScreen(this);
        
        // initView must run first because the pager and indicator are looked up in the layout it
        // sets.
        initView();
        
        mPager = (ViewPager)findViewById(R.id.pager);
        mPager.setAdapter(mPagerAdapter = new MiappViewPagerAdapter(getSupportFragmentManager(), this));
        TabPageIndicator indicator = (TabPageIndicator)findViewById(R.id.indicator);
        // The pager already has its adapter at this point, which TabPageIndicator needs because it
        // builds its tabs from that adapter.
        indicator.setViewPager(mPager);
    	// Passing false jumps to page 1 without animation, so the app opens on the second tab.
    	mPager.setCurrentItem(1, false);
        
        //Carica i punti
        PuntiFactory.getPunti(getResources());
  
    }
    
    @Override
    protected void onResume() {
    	Log.d(TAG, "OnResume");
       	super.onResume();
    }


    
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		//Rileva il cambio di orientamento e riimposta l'orientation al default
		super.onConfigurationChanged(newConfig);
		// Runs only for configuration changes the activity handles itself instead of being
		// recreated, and requests portrait again after them.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
    
    @Override
    protected void onPause() {
    	Log.d(TAG, "onPause");
    	super.onPause();
    }
    

    
    
    private void initView()
    {
    	setContentView(R.layout.activity_main);
    	
    	ImageButton btnCrediti = (ImageButton)findViewById(R.id.btn_crediti);
        btnCrediti.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			Intent intent = new Intent(getApplicationContext(), CreditiActivity.class);
    			startActivity(intent);	
    		}
    	});
        
        ImageButton btn_sito = (ImageButton)findViewById(R.id.btn_sito);
        btn_sito.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			mPagerAdapter.getPercorsoContenitoreFragment().setPercorsoFragment();
    			mPager.setCurrentItem(1, true);
    		}
    	});
        
        
        
        ImageButton btn_social = (ImageButton)findViewById(R.id.btn_social);
        btn_social.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			//Gestione Condivisione
    			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    			// With type text/plain the chooser offers apps that accept plain text; the subject
    			// and body both come from string resources.
    			shareIntent.setType("text/plain");
    			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
    			    MainActivity.this.getResources().getString(R.string.action_send_subject));
    			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
    				MainActivity.this.getResources().getString(R.string.action_send_message));
    			// createChooser shows the system picker on every tap, titled from a resource,
    			// instead of going straight to a default app.
    			MainActivity.this.startActivity(
    				Intent.createChooser(shareIntent, MainActivity.this.getResources().getString(R.string.action_send_title_menu)));			
    		}
    	});
    }
    
	@Override
	public void onBackPressed() 
	{
		// popBackStackImmediate returns false when the activity's fragment back stack is empty,
		// and only then does the default Back handling run.
		if(!getSupportFragmentManager().popBackStackImmediate())
		{
			super.onBackPressed();
		}    
	}
	
	
	
}
