package config;

/**
 * The product the premium screen buys on continue: the yearly plan (the one with the trial badge)
 * until the user taps another plan.
 */
public class PurchaseSettings {
    public static String selectedProductId = "com.photo.photocreateselfie4.iab.subs_1year";
}
