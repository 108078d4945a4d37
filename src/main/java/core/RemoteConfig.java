package core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's remote settings. The remote service can't be reached from here, so the values are the
 * settings file shipped with the app (remote_config.properties beside this class); a key the file
 * lacks reads as the caller's default.
 */
public class RemoteConfig {
    public static final String SETTINGS_FILE = "remote_config.properties";

    private static RemoteConfig instance;

    public final Properties values = new Properties();

    private RemoteConfig() {
        try (InputStream in = RemoteConfig.class.getResourceAsStream(SETTINGS_FILE)) {
            if (in != null) {
                values.load(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        return Boolean.parseBoolean(value.trim());
    }
}
