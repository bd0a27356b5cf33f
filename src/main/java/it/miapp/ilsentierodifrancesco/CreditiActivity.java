/*
 * Full-screen, untitled, portrait-locked activity that shows the contacts title and text from
 * string resources as plain text.
 */
package it.miapp.ilsentierodifrancesco;

import android.os.Bundle;
import android.widget.TextView;

import it.miapp.ActivityBase;
import it.miapp.ActivityEx;

public class CreditiActivity extends ActivityBase {
		
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, which requestWindowFeature requires.
        ActivityEx.noTitle(this);
        ActivityEx.fullScreen(this);
        setContentView(R.layout.activity_crediti);
        
        TextView tvTitolo = (TextView)findViewById(R.id.tvTitolo);
        tvTitolo.setText(R.string.contatti);
        TextView tvTesto1 = (TextView)findViewById(R.id.tvTesto1);
        tvTesto1.setText(R.string.contatti_testo);
	}
}
