package app.ai;

import androidx.core.content.FileProvider;

/**
 * The file provider the share screen hands saved pictures out through (its own class, so that it
 * is declared once in the manifest whatever other file providers the app has).
 */
public class AiFileProvider extends FileProvider {
}
