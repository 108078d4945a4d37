package config;

/**
 * Build-time switches of the app.
 */
public class AppConfig {
    // Whether the main screen shows its AI tools section.
    public static final boolean SHOW_AI_TOOLS = true;
}
