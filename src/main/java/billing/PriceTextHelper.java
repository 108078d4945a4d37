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
    // Which button asked for the camera permission, so a grant resumes that action.
    public static boolean pendingCamera = false;
    public static boolean pendingGallery = false;
    // Camera screen modes: live face stickers, or filters with the camera switch shown.
    public static boolean liveStickerMode = false;
    public static boolean showCameraSwitch = false;

    public static void setAnimatedText(TextView textView, String text, Context context) {
        textView.setText(text);
        textView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }
}
