/*
 * Holds one route point (a name, several string arrays of text and media entries, a color value
 * and an array of Mappa objects) and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR rebuilds the object through the
 * private Parcel constructor, which must read them back in that same order. Setters store the
 * given array references without copying, so callers share the arrays with the object.
 */
package it.miapp.ilsentierodifrancesco.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class PuntoPercorso implements Parcelable {

	private String mNome;
	private String[] mFontiFrancescane;
	private String[] mInfoStoriche;
	private String[] mInfoPercorso;
	private String[] mVideo;
	private String[] mPhotoGallery;
	private int mColore;
	private Mappa[] mMappe;

	public PuntoPercorso(String nome, String[] fontiFrancescane,
			String[] infoStoriche, String[] infoPercorso,
			Mappa[] mappe,
			String[] video, String[] photoGallery, int colore) {
		super();
		setNome(nome);
		setFontiFrancescane(fontiFrancescane);
		setInfoStoriche(infoStoriche);
		setInfoPercorso(infoPercorso);
		setMappe(mappe);
		setVideo(video);
		setPhotoGallery(photoGallery);
		setColore(colore);
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, colour before maps;
	 * swapping any two reads would put data into the wrong field.
	 */
	private PuntoPercorso(Parcel in) {
		mNome = in.readString();
		mFontiFrancescane = in.createStringArray();
		mInfoStoriche = in.createStringArray();
		mInfoPercorso = in.createStringArray();
		mVideo = in.createStringArray();
		mPhotoGallery = in.createStringArray();
		mColore = in.readInt();
		// readParcelableArray returns a Parcelable[] that cannot be cast to Mappa[] as a whole, so
		// each element is cast and copied one by one.
		Parcelable[] parc = in.readParcelableArray(Mappa.class.getClassLoader());
		mMappe = new Mappa[parc.length];
		for (int i = 0; i < parc.length; i++) {
			mMappe[i] = (Mappa)parc[i];
		}
	}
	public static final Parcelable.Creator<PuntoPercorso> CREATOR = new Parcelable.Creator<PuntoPercorso>() {
		public PuntoPercorso createFromParcel(Parcel in) {
			return new PuntoPercorso(in);
		}

		public PuntoPercorso[] newArray(int size) {
			return new PuntoPercorso[size];
		}
	};	
	
	public String[] getPhotoGallery() {
		return mPhotoGallery;
	}

	public void setPhotoGallery(String[] photoGallery) {
		mPhotoGallery = photoGallery;
	}

	public String  getNome() {
		return mNome;
	}

	public void setNome(String nome) {
		this.mNome = nome;
	}

	public String[] getFontiFrancescane() {
		return mFontiFrancescane;
	}

	public void setFontiFrancescane(String[] fontiFrancescane) {
		this.mFontiFrancescane = fontiFrancescane;
	}

	public String[] getInfoStoriche() {
		return mInfoStoriche;
	}

	public void setInfoStoriche(String[] infoStoriche) {
		this.mInfoStoriche = infoStoriche;
	}

	public String[] getInfoPercorso() {
		return mInfoPercorso;
	}

	public void setInfoPercorso(String[] infoPercorso) {
		this.mInfoPercorso = infoPercorso;
	}

	public Mappa[] getMappe() {
		return mMappe;
	}

	public void setMappe(Mappa[] mappe) {
		this.mMappe = mappe;
	}

	public int getColore() {
		return mColore;
	}

	public void setColore(int colore) {
		mColore = colore;
	}
	
	public String[] getVideo() {
		return mVideo;
	}

	public void setVideo(String[] video) {
		mVideo = video;
	}

	/**
	 * Puts the i-th video entry into the thumbnail URL pattern; i must lie within getVideo(), or
	 * an ArrayIndexOutOfBoundsException is thrown.
	 */
	public  String getYoutubeThumb(int i){
	        return String.format("http://img.youtube.com/vi/%s/default.jpg", this.getVideo()[i]);
	}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(mNome);
		out.writeStringArray(mFontiFrancescane);
		out.writeStringArray(mInfoStoriche);
		out.writeStringArray(mInfoPercorso);
		out.writeStringArray(mVideo);
		out.writeStringArray(mPhotoGallery);
		out.writeInt(mColore);
		// flags is passed on so that each Mappa writes itself with the same flags.
		out.writeParcelableArray(mMappe, flags);
	}

	
}
