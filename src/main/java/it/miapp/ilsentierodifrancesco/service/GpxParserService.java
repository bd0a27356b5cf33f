/*
 * Parses a GPX stream with an XmlPullParser into one LatLng per trkpt element, and closes the
 * stream whether parsing succeeds or throws.
 */
package it.miapp.ilsentierodifrancesco.service;

import android.util.Xml;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads GPX tracks.
 */
public class GpxParserService {

    /**
     * The track points (trkpt) of a GPX file, in file order. The stream is closed.
     */
    public LatLng[] getMappaFromRes(InputStream in) throws XmlPullParserException, IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect it from the document.
            parser.setInput(in, null);
            List<LatLng> punti = new ArrayList<LatLng>();
            for (int evento = parser.getEventType(); evento != XmlPullParser.END_DOCUMENT; evento = parser.next()) {
                // Only trkpt start tags count, so their child elements and all other tags are
                // skipped, and a file without trkpt yields an empty array.
                if (evento == XmlPullParser.START_TAG && "trkpt".equals(parser.getName())) {
                    // A missing or non-numeric lat or lon makes parseDouble throw, so nothing is
                    // returned.
                    punti.add(new LatLng(Double.parseDouble(parser.getAttributeValue(null, "lat")),
                            Double.parseDouble(parser.getAttributeValue(null, "lon"))));
                }
            }
            return punti.toArray(new LatLng[punti.size()]);
        } finally {
            in.close();
        }
    }
}
