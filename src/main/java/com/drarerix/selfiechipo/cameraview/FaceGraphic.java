package com.drarerix.selfiechipo.cameraview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sticker.StickerCategory;

import com.google.android.gms.vision.face.Face;
import com.drarerix.selfiechipo.activities.SweetCameraActivity;

public class FaceGraphic extends GraphicOverlay.Graphic {
    public static final int COLORS[] = new int[]{
            Color.BLUE,
            Color.CYAN,
            Color.GREEN,
            Color.MAGENTA,
            Color.RED,
            Color.WHITE,
            Color.YELLOW
    };

    public static int colorIndex = 0;
    public Paint fillPaint;
    public Paint textPaint;
    public Paint boxPaint;
    public volatile Face face;
    // This graphic's copy of the chosen sticker, scaled to its face.
    public volatile Bitmap sticker;
    public int faceId;


    public FaceGraphic(GraphicOverlay overlay) {
        super(overlay);
        // The shared static counter advances before use, so the first instance gets CYAN (index
        // 1). It wraps after 7 instances.
        colorIndex = (colorIndex + 1) % COLORS.length;
        int selectedColor = COLORS[colorIndex];

        fillPaint = new Paint();
        fillPaint.setColor(selectedColor);

        textPaint = new Paint();
        textPaint.setColor(selectedColor);
        textPaint.setTextSize(40.0f);

        boxPaint = new Paint();
        boxPaint.setColor(selectedColor);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(5.0f);
    }

    @Override
    public void draw(Canvas canvas) {
        // Copies the volatile fields once, so a concurrent setFace cannot swap the face or its
        // sticker partway through a draw.
        Face face = this.face;
        Bitmap sticker = this.sticker;
        if (face != null) {
            // Face-box center in overlay coordinates. left and top are found by subtracting half
            // the scaled box size from it.
            float x = translateX(face.getPosition().x + face.getWidth() / 2.0f);
            float y = translateY(face.getPosition().y + face.getHeight() / 2.0f);
            float left = x - scaleX(face.getWidth() / 2.0f);
            float top = y - scaleY(face.getHeight() / 2.0f);


            // The category picks a fixed pixel offset from the box corner: head-top categories go
            // up 100, TONGLE down 80, JEWELRY down 100, and the LOVE group up-left 200. Offsets
            // are not scaled.
            if (SweetCameraActivity.currentCategory.equals(StickerCategory.HAT)|| SweetCameraActivity.currentCategory.equals(StickerCategory.CROWN) || SweetCameraActivity.currentCategory.equals(StickerCategory.FLOWER)
            || SweetCameraActivity.currentCategory.equals(StickerCategory.HAIR) || SweetCameraActivity.currentCategory.equals(StickerCategory.WINGS) || SweetCameraActivity.currentCategory.equals(StickerCategory.CROWN2)
            || SweetCameraActivity.currentCategory.equals(StickerCategory.HEADBAND)) {
                canvas.drawBitmap(sticker, left, top - 100, new Paint());
            } else if (SweetCameraActivity.currentCategory.equals(StickerCategory.TONGLE)) {
                canvas.drawBitmap(sticker, left, top + 80, new Paint());
            }
            else if (SweetCameraActivity.currentCategory.equals(StickerCategory.JEWELRY)) {
                canvas.drawBitmap(sticker, left, top + 100, new Paint());
            }
            else if (SweetCameraActivity.currentCategory.equals(StickerCategory.LOVE) || SweetCameraActivity.currentCategory.equals(StickerCategory.SPACE) || SweetCameraActivity.currentCategory.equals(StickerCategory.TYPO)
            || SweetCameraActivity.currentCategory.equals(StickerCategory.OTHER) || SweetCameraActivity.currentCategory.equals(StickerCategory.WHEATHER) || SweetCameraActivity.currentCategory.equals(StickerCategory.HEART1) || SweetCameraActivity.currentCategory.equals(StickerCategory.HEART2)){
                canvas.drawBitmap(sticker, left - 200, top - 200, new Paint());
            } else {
                canvas.drawBitmap(sticker, left, top, new Paint());
            }
        }
    }

    public void setId(int id) {
        this.faceId = id;
    }

    public void setFace(Face face) {
        Bitmap original = SweetCameraActivity.stickerBitmap;
        // Each frame scales the shared static sticker, left as chosen, into this graphic's copy,
        // whose width is the scaled face width and whose height keeps the sticker's aspect ratio.
        // For example, a 200x100 sticker with a 300-wide face and widthScale 2 gives a width of 600
        // and a height of 300 (scaleX(150)). A size that truncates to 0 makes createScaledBitmap
        // throw. The copy is made before the face is set, so draw never sees a face without it.
        sticker = Bitmap.createScaledBitmap(original, (int)scaleX(face.getWidth()), (int)scaleX(original.getHeight() * face.getWidth() / original.getWidth()),false);
        this.face = face;
        invalidate();
    }
}
