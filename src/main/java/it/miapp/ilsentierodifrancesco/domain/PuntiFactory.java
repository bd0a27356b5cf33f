/*
 * Builds the nine PuntoPercorso stops of the walk once, then hands the same array to every later
 * caller. getPunti fills a static cache by calling one private creator per stop in a fixed order,
 * and that order is the index that getPuntoById looks up. Each creator reads its texts from string
 * resources and parses zero, one or two raw resources into Mappa objects through a shared
 * GpxParserService. It also expands a photo URL pattern with CreaArrayImmagini and packs
 * everything together with a display color. A missing resource, an XML error or an I/O error while
 * loading a map is logged and leaves that map slot null instead of stopping the build.
 */
package it.miapp.ilsentierodifrancesco.domain;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;

import it.miapp.ilsentierodifrancesco.R;
import it.miapp.ilsentierodifrancesco.service.GpxParserService;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Crea una volta per tutte i punti di percorso presenti nella app e permette all'esterno di poterli chiedere...
 * ... evitando di ricrearli ad ogni richiesta
 */

public final class PuntiFactory {
    /**
     * Static cache shared by getPunti and getPuntoById. It is null until getPunti first assigns it
     * and is never reset afterwards.
     */
    private static PuntoPercorso[] _Punti = null;
    private static final String TAG = PuntiFactory.class.getName();

    /**
     * Only the Resources passed on the first call are used. Later calls ignore res and return the
     * cached array itself, so a caller that replaces an element changes it for every other caller.
     */
    public static PuntoPercorso[] getPunti(Resources res) {
        if (_Punti == null)
        {
            // One parser instance serves all nine creators during this build. It is a local and is
            // not kept after getPunti returns.
            GpxParserService gpxServ = new GpxParserService();

            Log.d(TAG, "Credo i punti del percorso");

            // The size 9 must match the number of creator calls below, or a tenth ++i throws
            // ArrayIndexOutOfBoundsException. _Punti is assigned here, before any slot is filled,
            // so it is already non-null while the creators run.
            _Punti = new PuntoPercorso[9];
            // Starting at -1 makes the first pre-increment write slot 0, so the nine calls fill
            // indices 0 to 8 in the order shown. That order is the id scheme used by getPuntoById.
            int i=-1;
            _Punti[++i] = creaLaVerna(res, gpxServ);
            _Punti[++i] = creaPieveSantoStefano(res, gpxServ);
            _Punti[++i] = creaSansepolcro(res, gpxServ);
            _Punti[++i] = creaCiterna(res, gpxServ);
            _Punti[++i] = creaCittaDiCastello(res, gpxServ);
            _Punti[++i] = creaPietralunga(res, gpxServ);
            _Punti[++i] = creaGubbioValfabbrica(res, gpxServ);
            _Punti[++i] = creaValfabbrica(res, gpxServ);
            _Punti[++i] = creaAssisi(res, gpxServ);

            Log.d(TAG, "Punti del percorso creati");
        }

        return _Punti;
    }

    /**
     * Slot 0, the only stop with two maps. Each Mappa gets its position in the array as its index
     * and the coordinates returned by GpxParserService for one raw resource.
     */
    private static PuntoPercorso creaLaVerna(Resources res, GpxParserService gpxServ){
        String[] fontiFrancescane = {
                res.getString(R.string.punto_00_laverna_fonti_francescane_00),
                res.getString(R.string.punto_00_laverna_fonti_francescane_01),
                res.getString(R.string.punto_00_laverna_fonti_francescane_02)
        };
        // Three historical texts, passed to PuntoPercorso in the order listed.
        String[] infoStoriche = {
                res.getString(R.string.punto_00_laverna_informazioni_storiche_00_info_laverna),
                res.getString(R.string.punto_00_laverna_informazioni_storiche_01_info_pieve),
                res.getString(R.string.punto_00_laverna_informazioni_storiche_02_eremo_di_cerbaiolo)
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_00_laverna_00_info_percorso),
                res.getString(R.string.punto_00_laverna_01_info_percorso)
        };
        // No videos for this stop: a zero-length array, not null.
        String[] video = {};
        Mappa[] mappe = new Mappa[2];
        // Both maps share one try block. If the first raw resource fails, the second is never
        // attempted and both slots stay null. If only the second fails, slot 0 is kept.
        try {
            mappe[0] = new Mappa(0, "La Verna - Pieve Santo Stefano", gpxServ.getMappaFromRes(res.openRawResource(R.raw.map00_laverna_tappa1_laverna__pieve_santo_stefano)));
            mappe[1] = new Mappa(1, "Nord Pieve Santo Stefano - Sansepolcro", gpxServ.getMappaFromRes(res.openRawResource(R.raw.map00_laverna_tappa2_nord_pieve_santo_stefano_sansepolcro)));
        } catch (Resources.NotFoundException e) {
            // The exception is logged with its stack trace, and the method still returns a
            // PuntoPercorso whose map array may contain null slots.
            Log.e(TAG, "NotFoundException", e);
        } catch (XmlPullParserException e) {
            Log.e(TAG, "XmlPullParserException", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        }

        // The prototype goes through String.format, so every %% becomes a single % and %s receives
        // the photo number. A count of 22 yields 22 URLs numbered 1 to 22.
        String[] photoGal = CreaArrayImmagini("http://media.sentiero.example/app_sentiero/1%%20-%%20La%%20Verna%%20-%%20Pieve%%20Santo%%20Stefano/laverna-pieve%%20%%28%s%%29.jpg", 22);

        // Color.parseColor turns the #RRGGBB string into an ARGB int with full opacity, and it
        // throws IllegalArgumentException on a malformed string.
        return new PuntoPercorso("La Verna", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#1c6fa5"));
    }
    /**
     * Slot 1 follows the same layout as creaLaVerna, with one map and eight photos.
     */
    private static PuntoPercorso creaPieveSantoStefano(Resources res, GpxParserService gpxServ){
        // Java accepts the trailing comma in an array initializer and adds no empty element, so
        // this array has length 1.
        String[] fontiFrancescane = {
                res.getString(R.string.punto_01_pieve_santo_stefano_sansepolcro__fonti_francescane_00),
        };
        String[] infoStoriche = {
                res.getString(R.string.punto_01_pieve_santo_stefano_sansepolcro__info_storiche_00_info_sansepolcro),
                res.getString(R.string.punto_01_pieve_santo_stefano_sansepolcro__info_storiche_01_eremo_di_montecasale),
                res.getString(R.string.punto_01_pieve_santo_stefano_sansepolcro__info_storiche_02_conversione_dei_tre_ladroni),
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_01_pieve_santo_stefano_sansepolcro_00_info_percorso),
        };
        String[] video = {};
        // Single map slot. It stays null if the raw resource cannot be opened or parsed.
        Mappa[] mappe = new Mappa[1];
        try {
            mappe[0] = new Mappa(0, "San Sepolcro - Citerna", gpxServ.getMappaFromRes(res.openRawResource(R.raw.map01_sansepolcro_citerna)));
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "NotFoundException", e);
        } catch (XmlPullParserException e) {
            Log.e(TAG, "XmlPullParserException", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        }

        // Eight photos, numbered 1 to 8.
        String[] photoGal = CreaArrayImmagini("http://media.sentiero.example/app_sentiero/2%%20-%%20Pieve%%20Santo%%20Stefano%%20-%%20San%%20Sepolcro/pieve-sansepolcro%%20%%28%s%%29.jpg", 8);

        return new PuntoPercorso("Pieve Santo Stefano", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#ff00d2"));
    }
    /**
     * Slot 2: one text in each section, one map and an empty photo gallery.
     */
    private static PuntoPercorso creaSansepolcro(Resources res, GpxParserService gpxServ){
        String[] fontiFrancescane = {
                res.getString(R.string.punto_02_sansepolcro_citerna__fonti_francescane_00),
        };
        String[] infoStoriche = {
                res.getString(R.string.punto_02_sansepolcro_citerna__info_storiche_00_info_sansepolcro),
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_02_sansepolcro_citerna_00_info_percorso),
        };
        String[] video = {};
        Mappa[] mappe = new Mappa[1];
        try {
            mappe[0] = new Mappa(0, "Citerna - Città di Castello", gpxServ.getMappaFromRes(res.openRawResource(R.raw.map02_citerna_citta_di_castello)));
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "NotFoundException", e);
        } catch (XmlPullParserException e) {
            Log.e(TAG, "XmlPullParserException", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        }

        // With a count of 0 the loop in CreaArrayImmagini never runs, so the prototype is never
        // formatted and the gallery is a zero-length array rather than null.
        String[] photoGal = CreaArrayImmagini("", 0);

        return new PuntoPercorso("Sansepolcro", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#00ce01"));
    }
    /**
     * Slot 3: three historical texts, one map and five photos.
     */
    private static PuntoPercorso creaCiterna(Resources res, GpxParserService gpxServ){
        String[] fontiFrancescane = {
                res.getString(R.string.punto_03_citerna_citta_di_castello__fonti_francescane_00)
        };
        String[] infoStoriche = {
                res.getString(R.string.punto_03_citerna_citta_di_castello__info_storiche_00_info_citta_di_castello),
                res.getString(R.string.punto_03_citerna_citta_di_castello__info_storiche_01_eremo_di_buonriposo),
                res.getString(R.string.punto_03_citerna_citta_di_castello__info_storiche_02_fonti_francescane),
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_03_citerna_citta_di_castello_00_info_percorso),
        };
        String[] video = {};
        Mappa[] mappe = new Mappa[1];
        try {
            mappe[0] = new Mappa(0, "Città di Castello", gpxServ.getMappaFromRes(res.openRawResource(R.raw.map03_citta_di_castello_pietralunga)));
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "NotFoundException", e);
        } catch (XmlPullParserException e) {
            Log.e(TAG, "XmlPullParserException", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        }

        // A count of 5 gives URLs numbered 1 to 5. The doubled percent signs come out single after
        // formatting.
        String[] photoGal =  CreaArrayImmagini("http://media.sentiero.example/app_sentiero/4%%20-%%20Citerna%%20-%%20Citt%%C3%%A0%%20di%%20Castello/citerna-castello%%20%%28%s%%29.jpg", 5);

        return new PuntoPercorso("Citerna", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#ffb500"));
    }
    /**
     * Slot 4: two Franciscan-source texts, one map and a one-photo gallery.
     */
    private static PuntoPercorso creaCittaDiCastello(Resources res, GpxParserService gpxServ){
        String[] fontiFrancescane = {
                res.getString(R.string.punto_04_citta_di_castello_pietralunga__fonti_francescane_00),
                res.getString(R.string.punto_04_citta_di_castello_pietralunga__fonti_francescane_01_pieve_de_saddi),
        };
        String[] infoStoriche = {
                res.getString(R.string.punto_04_citta_di_castello_pietralunga__info_storiche_00_info_sansepolcro),
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_04_citta_di_castello_pietralunga_00_info_percorso),
        };
        String[] video = {};
        Mappa[] mappe = new Mappa[1];
        try {
            mappe[0] = new Mappa(0, "Pietralunga - Gubbio", gpxServ.getMappaFromRes(res.openRawResource(R.raw.map04_pietralunga_gubbio)));
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "NotFoundException", e);
        } catch (XmlPullParserException e) {
            Log.e(TAG, "XmlPullParserException", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        }

        // This single URL is written directly, not passed through CreaArrayImmagini, so its
        // percent escapes are single. Doubling them here would leave literal %% in the URL.
        String[] photoGal = { "http://media.sentiero.example/app_sentiero/5%20-%20Citt%C3%A0%20di%20Castello%20-%20Pietralunga/pietralunga.jpg" };

        return new PuntoPercorso("Città di castello", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#fe0000"));
    }
    /**
     * Slot 5 has the largest set of Franciscan-source texts, thirteen of them, plus six video
     * identifiers.
     */
    private static PuntoPercorso creaPietralunga(Resources res, GpxParserService gpxServ){
        String[] fontiFrancescane = {
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_00_info_gubbio),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_01_abbazzia_san_benedetto_vecchio),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_02_abbazzia_vallingegno),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_03_abbazzia_vallingegno_fonti_francescane),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_04_abbazzia_vallingegno_fonti_francescane),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_05_biscina),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_06_chiesa_di_caprignone),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_07_chiesa_di_caprignone_fonti),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_08_chiesa_san_francesco),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_09_chiesa_san_francesco_della_pace),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_10_chiesa_santa_maria_vittoria),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_11_chiesa_santa_maria_vittoria_fonti_francescane),
                res.getString(R.string.punto_05_pietralunga_gubbio__fonti_francescane_12_eremo_san_pietro_vigneto),
        };
        String[] infoStoriche = {
                res.getString(R.string.punto_05_pietralunga_gubbio__info_storiche_00_info_sansepolcro),
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_05_pietralunga_gubbio_00_info_percorso),
        };
        // Video entries are plain identifier strings handed straight to PuntoPercorso; this class
        // does not read or check them.
        String[] video = {
                "BBb8iRX5F1k",
                "xOgKryKt9TY",
                "qZSPx7c11Og",
                "JBQNmOlX6sw",
                "ER7qg6jzUbM",
                "mURnWHs_yck"
        };
        Mappa[] mappe = new Mappa[1];
        // Only the three caught exception types are absorbed. Any other exception leaves this
        // method and getPunti, and the slots not yet filled stay null.
        try {
            mappe[0] = new Mappa(0, "Gubbio - Valfabbrica", gpxServ.getMappaFromRes(res.openRawResource(R.raw.map05_gubbio_valfabbrica)));
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "NotFoundException", e);
        } catch (XmlPullParserException e) {
            Log.e(TAG, "XmlPullParserException", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        }

        String[] photoGal = CreaArrayImmagini("http://media.sentiero.example/app_sentiero/6%%20-%%20Pietralunga%%20-%%20Gubbio/pietralunga-gubbio%%20%%28%s%%29.jpg", 17);

        return new PuntoPercorso("Pietralunga", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#650006"));
    }
    /**
     * Builds a Gubbio stop with two route descriptions, one historical text and no maps.
     */
    private static PuntoPercorso creaGubbio(Resources res, GpxParserService gpxServ){
        String[] fontiFrancescane = {
                res.getString(R.string.punto_06_gubbio_cammina_luoghi_francesco__fonti_francescane_00),
        };
        String[] infoStoriche = {
                res.getString(R.string.punto_06_gubbio_cammina_luoghi_francesco__info_storiche_00_info_gubbio),
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_06_gubbio_cammina_luoghi_francesco_00_info_percorso_da_laverna_a_pieve_santo_stefano),
                res.getString(R.string.punto_06_gubbio_cammina_luoghi_francesco_01_info_percorso_gubbio),
        };
        // The map array is zero-length rather than null, so a caller looping over the maps simply
        // sees none, and no parser call is made.
        Mappa[] mappe = new Mappa[0];
        String[] video = {
                "BBb8iRX5F1k",
                "xOgKryKt9TY",
                "qZSPx7c11Og",
                "JBQNmOlX6sw",
                "ER7qg6jzUbM",
                "mURnWHs_yck"
        };

        // Four photos, numbered 1 to 4.
        String[] photoGal = CreaArrayImmagini("http://media.sentiero.example/app_sentiero/7%%20-%%20Gubbio%%20-%%20cammina%%20sui%%20luoghi%%20di%%20Francesco/gubbio%%20%%28%s%%29.jpg", 4);

        return new PuntoPercorso("Gubbio", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#0000ba"));
    }
    /**
     * Slot 6. Its PuntoPercorso title "Gubbio" and its color are the same literals that creaGubbio
     * uses.
     */
    private static PuntoPercorso creaGubbioValfabbrica(Resources res, GpxParserService gpxServ){
        String[] fontiFrancescane = {
                res.getString(R.string.punto_07_valfabbrica__fonti_francescane_00),
        };
        String[] infoStoriche = {
                res.getString(R.string.punto_07_valfabbrica__info_storiche_00_info_valfabbrica),
                res.getString(R.string.punto_07_valfabbrica__info_storiche_01_castel_coccorano),
                res.getString(R.string.punto_07_valfabbrica__info_storiche_02_fonti_francescane),
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_07_valfabbrica_00_info_valfabbrica_assisi),
        };
        String[] video = {
                "BBb8iRX5F1k",
                "xOgKryKt9TY",
                "qZSPx7c11Og",
                "JBQNmOlX6sw",
                "ER7qg6jzUbM",
                "mURnWHs_yck"
        };
        // Single map slot, left null on a caught failure.
        Mappa[] mappe = new Mappa[1];
        try {
            mappe[0] = new Mappa(0, "Valfabbrica - Assisi", gpxServ.getMappaFromRes(res.openRawResource(R.raw.map07_valfabbrica_assisi)));
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "NotFoundException", e);
        } catch (XmlPullParserException e) {
            Log.e(TAG, "XmlPullParserException", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        }

        // 23 photos, numbered 1 to 23. The file extension is kept exactly as written in the
        // prototype.
        String[] photoGal = CreaArrayImmagini("http://media.sentiero.example/app_sentiero/8%%20-%%20Gubbio%%20-%%20Valfabbrica/gubbio_valfabbrica%%20%%28%s%%29.JPG", 23);

        return new PuntoPercorso("Gubbio", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#0000ba"));
    }
    /**
     * Slot 7: eight historical texts, two videos and no maps.
     */
    private static PuntoPercorso creaValfabbrica(Resources res, GpxParserService gpxServ){
        String[] fontiFrancescane = {
                res.getString(R.string.punto_08_valfabbrica_assisi__fonti_francescane_00),
                res.getString(R.string.punto_08_valfabbrica_assisi__fonti_francescane_01)
        };
        String[] infoStoriche = {
                res.getString(R.string.punto_08_valfabbrica_assisi__info_storiche_00_info_assisi),
                res.getString(R.string.punto_08_valfabbrica_assisi__info_storiche_01_basilica_santa_chiara),
                res.getString(R.string.punto_08_valfabbrica_assisi__info_storiche_02_cattedrale_san_rugino),
                res.getString(R.string.punto_08_valfabbrica_assisi__info_storiche_03_eremo_carceri),
                res.getString(R.string.punto_08_valfabbrica_assisi__info_storiche_04_pieve_san_nicolo),
                res.getString(R.string.punto_08_valfabbrica_assisi__info_storiche_05_porziuncola),
                res.getString(R.string.punto_08_valfabbrica_assisi__info_storiche_06_porziuncola_fonti),
                res.getString(R.string.punto_08_valfabbrica_assisi__info_storiche_07_sacro_convento),
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_08_valfabbrica_assisi_00_info_percorso),
        };
        // No map for this stop. The array has length 0, and gpxServ is not called.
        Mappa[] mappe = new Mappa[0];
        String[] video = {
                "QxKf00ZqycY",
                "vE7iR1bvFqg"
        };

        // Seven photos, numbered 1 to 7.
        String[] photoGal = CreaArrayImmagini("http://media.sentiero.example/app_sentiero/9%%20-%%20Valfabbrica%%20Assisi/valfabbrica_assisi%%20%%28%s%%29.JPG", 7);

        return new PuntoPercorso("Valfabbrica", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#076d07"));
    }
    /**
     * Slot 8, the last one filled by getPunti.
     */
    private static PuntoPercorso creaAssisi(Resources res, GpxParserService gpxServ){
        String[] fontiFrancescane = {
                res.getString(R.string.punto_09_assisi__fonti_francescane_00),
                res.getString(R.string.punto_09_assisi__fonti_francescane_01),
                res.getString(R.string.punto_09_assisi__fonti_francescane_02),
        };
        String[] infoStoriche = {
                res.getString(R.string.punto_09_assisi__info_storiche_00_info_assisi),
        };
        String[] infoPercorso = { // array di descrizioni del percorso per far conoscere il percorso ai pellegrini
                res.getString(R.string.punto_09_assisi_00_info_percorso),
        };
        // The trailing comma after the last identifier adds no element, so the array holds four
        // entries.
        String[] video = {
                "6g2JdaF9DVA",
                "gpHNcZM8Jic",
                "cCjF5GUci0I",
                "rJdWj_HqsWo",
        };
        // No maps: a zero-length array.
        Mappa[] mappe = new Mappa[0];

        String[] photoGal = CreaArrayImmagini("http://media.sentiero.example/app_sentiero/10%%20-%%20Assisi%%20cammina%%20sui%%20luoghi%%20di%%20Francesco/assisi%%20%%28%s%%29.JPG", 7);

        // The color literal is parsed the same way as for every other stop, into an opaque ARGB
        // int.
        return new PuntoPercorso("Assisi", fontiFrancescane, infoStoriche,infoPercorso, mappe, video, photoGal, Color.parseColor("#01ffff"));
    }


    /**
     * Data una stringa che indica il prototipo per la generazione di un path di immagini... ...
     * effettivamente genera i path di immagini dato il numero totale di immagini
     * @param prototipo è il modo con cui costruire il path partendo da %s per indicare la posizione dell'indice
     * @param numero è il numero di immagini del punto (serve a definire la dimensione della stringa)
     * @return una stringa array[0..numero-1] contenente tutti i path delle immagini appartenenti a quel punto
     */
    private static String[] CreaArrayImmagini(String prototipo, int numero) {
        // numero sets the exact length of the result. A negative value makes the array creation
        // throw NegativeArraySizeException.
        String[] ris = new String[numero];
        for (int i=0; i<numero; i++) {
            // Numbering starts at 1, not 0. For numero 3, the %s is filled with 1, 2 and 3 into
            // slots 0, 1 and 2. Any %% in the prototype becomes %. A prototype without %s ignores
            // the argument and gives identical entries.
            ris[i] = String.format(prototipo, i+1);
        }
        return ris;
    }

    /**
     * Builds the cache through getPunti if needed, so the first lookup can be slow and res matters
     * only on that call.
     */
    public static PuntoPercorso getPuntoById(Resources res, int id) {
        PuntoPercorso[] punti = getPunti(res);
        // Only ids 0 to 8 reach the array. Values such as -1 or 9 return null instead of throwing,
        // so callers must check for null.
        if(id >= 0 && id < punti.length)
            return punti[id];
        else
            return null;
    }
}
