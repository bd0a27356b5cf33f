/*
 * Image button whose measured width is the width its parent offers, scaled by a ratio, with height
 * following the drawable's own proportions; the ratio starts at 1.0 and callers change it through
 * setRatio.
 */
package it.miapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class AspectRatioImageButton extends ImageButton {

	private double mRatio;

	public AspectRatioImageButton(Context context) {
		super(context);
		setDefault();
	}

	public AspectRatioImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDefault();
	}

	public AspectRatioImageButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setDefault();
	}

	private void setDefault(){
		mRatio = 1.0;
	}
	
	public double getRatio() {
		// Ratios at or below 0.0001, including zero and negative values stored by setRatio, are
		// replaced with 1.0 here, and the field keeps that value afterwards.
		if(mRatio <= 0.0001)
			mRatio = 1.0;
		return mRatio;
	}

	public void setRatio(double mRatio) {
		this.mRatio = mRatio;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int width = (int) Math.round(MeasureSpec.getSize(widthMeasureSpec)
				* getRatio());
		// Needs a drawable with nonzero intrinsic width. Example: offered width 500 at ratio 0.4
		// gives width 200, and a 300x150 drawable then gives height 200*150/300 = 100, with
		// integer division truncating.
		int height = width * getDrawable().getIntrinsicHeight()
				/ getDrawable().getIntrinsicWidth();

		setMeasuredDimension(width, height);
	}

}
