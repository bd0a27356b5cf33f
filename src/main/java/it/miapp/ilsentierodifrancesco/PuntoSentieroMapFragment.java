/*
 * Draws a point's routes on a Google map. setPunto stores the point in the arguments.
 * onActivityCreated reads it back, places the camera on first creation, then adds one polyline per
 * Mappa. Each polyline is built from that Mappa's coordinates and a colour picked from its route
 * index.
 */
package it.miapp.ilsentierodifrancesco;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.PolylineOptions;

import it.miapp.ilsentierodifrancesco.domain.Mappa;
import it.miapp.ilsentierodifrancesco.domain.PuntoPercorso;

public class PuntoSentieroMapFragment extends SupportMapFragment {
    private final static String TAG = PuntoSentieroMapFragment.class.getName();

    /**
     * Passed to PolylineOptions.width, which the Maps library measures in screen pixels.
     */
    private final static int DIM_LINE = 3;

    private PuntoPercorso mPunto;

    public void setPunto(PuntoPercorso punto) {
        // The arguments keep the point for a fragment that the system recreates.
        Bundle args = new Bundle();
        args.putParcelable("Punto", punto);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        mPunto = getArguments().getParcelable("Punto");

        GoogleMap map = getMap();

        // The camera is placed only on first creation. On a restore, savedInstanceState is
        // non-null and the camera is left as it is.
        if (savedInstanceState == null) {
            // Centres on the first coordinate of the middle Mappa; with 5 maps, 5 / 2 = 2, and
            // with 4 maps the index is also 2. This needs at least one Mappa that has at least one
            // coordinate.
            CameraUpdate center = CameraUpdateFactory.newLatLng(
                    mPunto.getMappe()[mPunto.getMappe().length / 2].getCoord()[0]);
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(11);

            map.moveCamera(center);
            // The move is instant and the zoom is animated, so the view jumps to the centre and
            // then eases to level 11.
            map.animateCamera(zoom);
        }
        
        // Polylines are added on every call, whether or not the state was restored.
        for (int i = 0; i < mPunto.getMappe().length; i++) {
            addMap(map, mPunto.getMappe()[i]);
        }
    }

    private void addMap(GoogleMap gMap, Mappa map) {
        PolylineOptions lineOpt = new PolylineOptions();

        // The whole coordinate array becomes one connected path. geodesic draws each segment along
        // the Earth's surface instead of as a straight line on screen.
        lineOpt.add(map.getCoord())
            .width(DIM_LINE)
            .color(getColor(map))
            .geodesic(true);

        gMap.addPolyline(lineOpt);
    }

    private int getColor(Mappa map) {
        // Route index 0 is red, 1 is blue and 2 is green. Any other index, negatives included,
        // keeps the yellow default.
        int colore = Color.YELLOW;

        switch (map.getIndicePercorso()) {
            case 0:
                colore = Color.RED;
                break;
            case 1:
                colore = Color.BLUE;
                break;
            case 2:
                colore = Color.GREEN;
                break;
        }

        return colore;
    }
}
