package billing;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * State shared between screens, and the price text animation of the premium screen.
 */
public class PriceTextHelper {
    // The photo paths the main screen hands to the album.
    public static ArrayList selectedPhotoPaths = new ArrayList();
    // Camera screen modes: live face stickers, or filters with the camera switch shown.
    // The main screen sets them before it opens the camera, and reads them to resume that
    // action after a permission grant.
    public static boolean liveStickerMode = false;
    public static boolean showCameraSwitch = false;

    public static void setAnimatedText(TextView textView, String text, Context context) {
        textView.setText(text);
        textView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }
}
