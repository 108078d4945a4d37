/*
 * Supplies the base push receiver with an intent that opens the BeautyCameraSplash activity.
 */
package com.obravia.selfie.receiver;

import android.content.Context;
import android.content.Intent;

import com.camera.selfie.beauty.photoeditor.BeautyCameraSplash;
import com.obravia.baseapp.receiver.PushReceiver;

public class PushReceiverSelfie4 extends PushReceiver {

    @Override
    public Intent createLaunchIntent(Context context) {
        return new Intent(context, BeautyCameraSplash.class);
    }
}
