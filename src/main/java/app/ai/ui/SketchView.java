package app.ai.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A square sheet to sketch on with a finger: black strokes on white paper, kept in a bitmap.
 */
public class SketchView extends View {
    private static final int SIZE = 256;
    private static final int BRUSH = 3;

    private final Bitmap paper = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
    private final Rect bounds = new Rect();
    private boolean drawn;
    private float lastX;
    private float lastY;

    public SketchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paper.eraseColor(Color.WHITE);
    }

    // The sketch so far, or null while nothing is drawn.
    public Bitmap getSketch() {
        return drawn ? paper.copy(Bitmap.Config.ARGB_8888, false) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() * SIZE / Math.max(1, getWidth());
        float y = event.getY() * SIZE / Math.max(1, getHeight());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
            // Keeps the scrolling dialog from taking the stroke.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Dabs the brush along the line from the last point.
        int steps = Math.max(1, (int) Math.max(Math.abs(x - lastX), Math.abs(y - lastY)));
        for (int i = 0; i <= steps; i++) {
            dab(Math.round(lastX + (x - lastX) * i / steps), Math.round(lastY + (y - lastY) * i / steps));
        }
        lastX = x;
        lastY = y;
        drawn = true;
        invalidate();
        return true;
    }

    private void dab(int cx, int cy) {
        for (int y = Math.max(0, cy - BRUSH); y <= Math.min(SIZE - 1, cy + BRUSH); y++) {
            for (int x = Math.max(0, cx - BRUSH); x <= Math.min(SIZE - 1, cx + BRUSH); x++) {
                paper.setPixel(x, y, Color.BLACK);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(paper, null, bounds, null);
    }
}
