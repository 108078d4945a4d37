package ai.service;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * Stand-in for the online AI image service that the AI dialogs call (a hosted model that can't be
 * had here). It runs in-process and synchronously and computes every picture from its input with
 * plain pixel arithmetic: no fixed picture, no network.
 */
public final class AiImageService {
    // Pictures are brought down to at most this size before they are worked on.
    private static final int MAX_SIZE = 512;
    private static final int TEXT_IMAGE_SIZE = 256;

    private AiImageService() {
    }

    /** Renders the prompt: a sky in two colours and one disc per word, all taken from the text. */
    public static Bitmap textToImage(String prompt) {
        int s = TEXT_IMAGE_SIZE;
        Random random = new Random(prompt.hashCode());
        int top = color(random.nextInt());
        int bottom = color(random.nextInt());
        int[] px = new int[s * s];
        for (int y = 0; y < s; y++) {
            for (int x = 0; x < s; x++) {
                px[y * s + x] = mix(top, bottom, y / (float) (s - 1));
            }
        }
        for (String word : prompt.trim().split("\\s+")) {
            Random w = new Random(word.hashCode());
            int cx = w.nextInt(s);
            int cy = w.nextInt(s);
            int r = s / 10 + w.nextInt(s / 5);
            int c = color(w.nextInt());
            for (int y = Math.max(0, cy - r); y < Math.min(s, cy + r); y++) {
                for (int x = Math.max(0, cx - r); x < Math.min(s, cx + r); x++) {
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                        px[y * s + x] = mix(px[y * s + x], c, 0.8f);
                    }
                }
            }
        }
        return Bitmap.createBitmap(px, s, s, Bitmap.Config.ARGB_8888);
    }

    /** Restyles the picture by the style prompt: tones cut to the style's levels, tinted in its colour. */
    public static Bitmap restyle(Bitmap picture, String style) {
        Bitmap in = fit(picture);
        int[] px = pixels(in);
        int tint = color(style.hashCode());
        int levels = 2 + Math.floorMod(style.hashCode() >> 8, 6);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = posterize((c >> 16) & 255, levels);
            int g = posterize((c >> 8) & 255, levels);
            int b = posterize(c & 255, levels);
            int lum = (r * 3 + g * 6 + b) / 10;
            int shaded = 0xFF000000 | (((tint >> 16) & 255) * lum / 255) << 16
                    | (((tint >> 8) & 255) * lum / 255) << 8 | (tint & 255) * lum / 255;
            px[i] = mix(0xFF000000 | r << 16 | g << 8 | b, shaded, 0.5f);
        }
        return Bitmap.createBitmap(px, in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** Pads the canvas by a quarter of the picture on every side, carrying its edge pixels outwards. */
    public static Bitmap extend(Bitmap picture) {
        Bitmap in = fit(picture);
        int w = in.getWidth();
        int h = in.getHeight();
        int padX = Math.max(1, w / 4);
        int padY = Math.max(1, h / 4);
        int ow = w + 2 * padX;
        int oh = h + 2 * padY;
        int[] src = pixels(in);
        int[] px = new int[ow * oh];
        for (int y = 0; y < oh; y++) {
            int sy = Math.min(h - 1, Math.max(0, y - padY));
            for (int x = 0; x < ow; x++) {
                int sx = Math.min(w - 1, Math.max(0, x - padX));
                px[y * ow + x] = src[sy * w + sx];
            }
        }
        return Bitmap.createBitmap(px, ow, oh, Bitmap.Config.ARGB_8888);
    }

    /** Puts the middle of the face picture into an oval in the middle of the target picture. */
    public static Bitmap swapFace(Bitmap face, Bitmap target) {
        Bitmap out = fit(target);
        Bitmap f = fit(face);
        int w = out.getWidth();
        int h = out.getHeight();
        int[] px = pixels(out);
        int[] fp = pixels(f);
        float cx = w / 2f;
        float cy = h * 0.45f;
        float rx = w / 4f;
        float ry = h / 3f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float u = (x - cx) / rx;
                float v = (y - cy) / ry;
                if (u * u + v * v <= 1) {
                    // The oval shows the middle half of the face picture.
                    px[y * w + x] = sample(fp, f.getWidth(), f.getHeight(), 0.5f + u / 4, 0.5f + v / 4);
                }
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Blends the two parents' pictures evenly, the second laid over the first's size. */
    public static Bitmap predictBaby(Bitmap first, Bitmap second) {
        Bitmap a = fit(first);
        Bitmap b = fit(second);
        int w = a.getWidth();
        int h = a.getHeight();
        int[] px = pixels(a);
        int[] bp = pixels(b);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int other = sample(bp, b.getWidth(), b.getHeight(), (x + 0.5f) / w, (y + 0.5f) / h);
                px[y * w + x] = mix(px[y * w + x], other, 0.5f);
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Colours a dark-on-light sketch: strokes in ink, paper in a sky-to-grass gradient. */
    public static Bitmap sketchToImage(Bitmap sketch) {
        Bitmap in = fit(sketch);
        int w = in.getWidth();
        int h = in.getHeight();
        int[] px = pixels(in);
        for (int y = 0; y < h; y++) {
            int paper = mix(0xFF87CEEB, 0xFF3C9A3C, y / (float) Math.max(1, h - 1));
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                float light = (((c >> 16) & 255) * 3 + ((c >> 8) & 255) * 6 + (c & 255)) / 2550f;
                px[y * w + x] = mix(0xFF402010, paper, light);
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static Bitmap fit(Bitmap picture) {
        int w = picture.getWidth();
        int h = picture.getHeight();
        if (Math.max(w, h) <= MAX_SIZE) {
            return picture;
        }
        float scale = MAX_SIZE / (float) Math.max(w, h);
        return Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }

    // The pixel nearest to (u, v), both from 0 to 1.
    private static int sample(int[] px, int w, int h, float u, float v) {
        int x = Math.min(w - 1, Math.max(0, (int) (u * w)));
        int y = Math.min(h - 1, Math.max(0, (int) (v * h)));
        return px[y * w + x];
    }

    private static int posterize(int channel, int levels) {
        int step = 255 / (levels - 1);
        return Math.round(channel / (float) step) * step;
    }

    private static int color(int seed) {
        return 0xFF000000 | (seed & 0xFFFFFF);
    }

    private static int mix(int a, int b, float t) {
        int r = Math.round(((a >> 16) & 255) * (1 - t) + ((b >> 16) & 255) * t);
        int g = Math.round(((a >> 8) & 255) * (1 - t) + ((b >> 8) & 255) * t);
        int bl = Math.round((a & 255) * (1 - t) + (b & 255) * t);
        return 0xFF000000 | r << 16 | g << 8 | bl;
    }
}
