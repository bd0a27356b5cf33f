/*
 * Holds one route track as an index, a name and an ordered array of LatLng points, and lets it
 * move between Android components as a Parcelable. The private Parcel constructor is reached
 * through CREATOR, and it reads the three fields in the same order that writeToParcel writes them.
 */
package it.miapp.ilsentierodifrancesco.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class Mappa implements Parcelable {
    public Mappa(int indicePercorso, String nomePercorso, LatLng[] coord){
        setIndicePercorso(indicePercorso);
        setNomePercorso(nomePercorso);
        setCoord(coord);
    }

    // REGION PARCELABLE
    private Mappa(Parcel in){
        mIndicePercorso = in.readInt();
        mNomePercorso = in.readString();

        // readArray returns Object[], so each element is cast into a new LatLng[] of the same
        // length. The class loader argument is what lets the Parcel rebuild the LatLng objects.
        Object[] parc = in.readArray(LatLng.class.getClassLoader());
        mCoord = new LatLng[parc.length];
        for(int i=0; i<parc.length; i++){
            mCoord[i] = (LatLng) parc[i];
        }
    }

    public static final Creator<Mappa> CREATOR = new Creator<Mappa>(){

        @Override
        public Mappa createFromParcel(Parcel source) {
            return new Mappa(source);
        }

        @Override
        public Mappa[] newArray(int size) {
            return new Mappa[size];
        }
    };


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIndicePercorso);
        dest.writeString(mNomePercorso);
        dest.writeArray(mCoord);
    }
    //endregion // REGION PARCELABLE

    // Region Getters e Setters
    public LatLng[] getCoord() {
        return mCoord;
    }
    public void setCoord( LatLng[] mCoord ) {
        this.mCoord = mCoord;
    }
    private LatLng[] mCoord;

    public String getNomePercorso() {
        return mNomePercorso;
    }
    public void setNomePercorso( String mNomePercorso ) {
        this.mNomePercorso = mNomePercorso;
    }
    private String mNomePercorso;

    public int getIndicePercorso() {
        return mIndicePercorso;
    }
    public void setIndicePercorso(int mIndicePercorso) {
        this.mIndicePercorso = mIndicePercorso;
    }
    private int mIndicePercorso;
    //endregion // Region Getters e Setters

    public LatLng getPuntoMezzo(){
        // Returns the point at index length/2. With 5 points that is index 2, and with 4 points it
        // is also index 2, the first point of the second half. An empty array throws
        // ArrayIndexOutOfBoundsException.
        return mCoord[mCoord.length/2];
    }
}
