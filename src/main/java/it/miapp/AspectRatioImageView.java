/*
 * Image view that sizes itself from the width its parent offers. With a positive ratio that width
 * is scaled by the ratio; otherwise the full width is used. In both cases the height keeps the
 * drawable's intrinsic proportions.
 */
package it.miapp;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView 
{

	private static final String TAG = AspectRatioImageView.class.getName();
	
	/**
	 * Starts negative, so onMeasure takes the fill-width branch until setRatio stores a positive
	 * value.
	 */
	private double mRatio = -1.0;
	
	public AspectRatioImageView(Context context) {
		super(context);
	}

	public AspectRatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setRatio(double ratio){
		mRatio = ratio;
	}
	
	public double getRatio(){
		return mRatio;
	}
	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
           
    	int width;
    	int height;
    	
 
        if(mRatio > 0)
        {
        	// Example: offered width 400 at ratio 0.5 gives width 200, and a 100x50 drawable then
        	// gives height 50*200/100 = 100.
        	width = (int) Math.round(MeasureSpec.getSize(widthMeasureSpec)
    				* getRatio());
    		height = getDrawable().getIntrinsicHeight()
    				* width / getDrawable().getIntrinsicWidth();
        }
        //Adatta alla larghezza della View
        else
        {
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = getDrawable().getIntrinsicHeight() * width
                            / getDrawable().getIntrinsicWidth();
        }
  
        Log.d(TAG, "[PRE] width=" + width + " ; height=" + height);
        Log.d(TAG, "width=" + width + " ; height=" + height);
        
        setMeasuredDimension(width, height);
    }

}
