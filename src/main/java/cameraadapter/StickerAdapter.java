/*
 * Shows sticker images in a grid whose cells are square, each a quarter of the given screen width.
 * Glide loads each sticker's image, from its string in the list, into its cell. A tap loads the
 * same image again as a Bitmap and passes it, with the tapped position, to OnStickerListener. The
 * list is read as it is on each bind and tap, so a change to it shows after the adapter is
 * notified.
 */
package cameraadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarerix.selfiechipo.R;

import java.util.List;

/**
 * A grid of stickers, four to a row across the screen. A tap loads the sticker's picture and hands
 * it to the listener.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
    private final Context context;
    private final List<String> stickers;
    private final int itemSize;
    private final OnStickerListener listener;

    public StickerAdapter(Context context, List<String> stickers, int screenWidth, OnStickerListener listener) {
        this.context = context;
        this.stickers = stickers;
        // Integer division drops any remainder, so a 1080-pixel width gives 270-pixel cells and
        // 1081 also gives 270.
        this.itemSize = screenWidth / 4;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false still gives the view layout params built for
        // that parent, so the two lines after this can set their size.
        View view = LayoutInflater.from(context).inflate(R.layout.camera_sticker_item, parent, false);
        view.getLayoutParams().width = itemSize;
        view.getLayoutParams().height = itemSize;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the request to the ImageView, so a recycled holder drops the old sticker's
        // load when the new one starts.
        Glide.with(context).load(stickers.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public interface OnStickerListener {
        void onStickerBitmap(int position, Bitmap bitmap);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.camera_sticker_image);
            // The holder is an inner class so this listener can read the adapter's context, list
            // and listener.
            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // NO_POSITION comes back when the item was removed or the adapter is waiting to
                // relayout, and the tap is then ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The Bitmap comes back later, so the listener gets the position read at tap time
                // even if the list changed in the meantime.
                Glide.with(context).asBitmap().load(stickers.get(position)).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.onStickerBitmap(position, resource);
                    }

                    // The adapter keeps no reference to the Bitmap, so there is nothing to release
                    // here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            });
        }
    }
}
