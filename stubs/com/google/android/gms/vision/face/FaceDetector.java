// Stand-in for Play services vision's FaceDetector: Play services and their face model are not
// served by any registry here, and the model is a device part. The stand-in's model is told which
// faces a picture shows (tell); detect reports those faces for every frame of that picture.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class FaceDetector extends Detector<Face> {
    public static final int ALL_CLASSIFICATIONS = 1;

    private static final Map<Bitmap, Face[]> KNOWN_FACES =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** Tells the model the faces a picture shows; none means it shows no face. */
    public static void tell(Bitmap picture, Face... faces) {
        KNOWN_FACES.put(picture, faces);
    }

    @Override
    public SparseArray<Face> detect(Bitmap frame) {
        SparseArray<Face> found = new SparseArray<>();
        Face[] faces = KNOWN_FACES.get(frame);
        if (faces != null) {
            for (Face face : faces) {
                found.put(face.getId(), face);
            }
        }
        return found;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /** The stand-in's model reports no classifications (smiling, eyes open). */
        public Builder setClassificationType(int classificationType) {
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector();
        }
    }
}
