package it.miapp.ilsentierodifrancesco;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
