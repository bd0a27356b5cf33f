/*
 * Stand-in for Google Maps' GoogleMap (Play services): it draws nothing. It keeps the camera and
 * the polylines it is given, and getPolylines (the stand-in's own) lets a test read them.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private LatLng mTarget = new LatLng(0, 0);
    private float mZoom = 2;
    private final List<PolylineOptions> mPolylines = new ArrayList<PolylineOptions>();

    public void moveCamera(CameraUpdate update) {
        if (update.target != null)
            mTarget = update.target;
        if (!Float.isNaN(update.zoom))
            mZoom = update.zoom;
    }

    /** Moves at once: there is nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(mTarget, mZoom);
    }

    public void addPolyline(PolylineOptions options) {
        mPolylines.add(options);
    }

    public List<PolylineOptions> getPolylines() {
        return mPolylines;
    }
}
