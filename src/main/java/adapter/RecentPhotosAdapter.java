/*
 * Shows each entry of paths as a thumbnail in rows inflated from main_item_recent_photo. Each
 * thumbnail is fetched from the SessionManager singleton at bind time, at THUMBNAIL_SIZE. A tap
 * reports the row's adapter position rather than its path, so the listener indexes the same list
 * to find the photo.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;

import utils.SessionManager;

/**
 * The main screen's strip of recent photos: a thumbnail of each path; a tap reports its position.
 * The list is kept by reference, so the caller refills it and calls notifyDataSetChanged.
 */
public class RecentPhotosAdapter extends RecyclerView.Adapter<RecentPhotosAdapter.PhotoHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The single size passed to getThumbnail for every row.
     */
    public static final int THUMBNAIL_SIZE = 240;

    public Context context;
    public ArrayList<String> paths;
    public OnItemClickListener listener;

    public RecentPhotosAdapter(Context context, ArrayList<String> paths, OnItemClickListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.main_item_recent_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        // The thumbnail is fetched again on every bind, including each rebind while scrolling, so
        // getThumbnail's cost is paid each time a row comes into view.
        holder.photo.setImageBitmap(SessionManager.getInstance().getThumbnail(paths.get(position), THUMBNAIL_SIZE));
        // The position is read when the tap happens, not captured at bind, so it follows later
        // shifts in the list. It can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed, and it reaches the listener as is.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        public ImageView photo;

        public PhotoHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.recentPhoto);
        }
    }
}
