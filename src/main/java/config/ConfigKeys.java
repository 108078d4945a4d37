package config;

/**
 * Keys of the remote settings (core.RemoteConfig) and their defaults.
 */
public class ConfigKeys {
    // Whether the main screen hides the system bars.
    public static final String FULL_SCREEN_KEY = "full_screen";
    public static final boolean FULL_SCREEN_DEFAULT = false;
}
