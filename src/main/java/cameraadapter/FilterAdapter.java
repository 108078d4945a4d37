/*
 * Binds FilterItem entries to camera_filter_item rows. The picture is chosen in order: a nonzero
 * thumbnail resource, else a Glide load of the path AppConstants builds from the filter name, else
 * no image. The label comes from the string resource when nameRes is set, else from the plain
 * name. The click listener is attached once per holder and looks the item up when the tap happens.
 */
package cameraadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarerix.selfiechipo.R;

import java.util.ArrayList;

import constants.AppConstants;
import model.FilterItem;

/**
 * The camera's filter strip: each entry shows its thumbnail (or, without one, its filter's
 * picture) and its name; a tap hands the entry to the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    /**
     * The list is kept as given, so click lookups see whatever it holds at tap time.
     */
    private final Context context;
    private final ArrayList<FilterItem> items;
    private final OnFilterClickListener listener;

    public FilterAdapter(Context context, ArrayList<FilterItem> items, OnFilterClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.camera_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterItem item = items.get(position);
        // A recycled holder may still have a Glide load running for its earlier row. Clearing it
        // stops that load from finishing later and replacing this resource.
        if (item.getThumbnail() != 0) {
            Glide.with(context).clear(holder.thumbnail);
            holder.thumbnail.setImageResource(item.getThumbnail());
        } else if (!item.getFilterName().isEmpty()) {
            Glide.with(context).load(AppConstants.getFilterPath(item.getFilterName())).into(holder.thumbnail);
        } else {
            // Clears the Glide load and the image, so a reused row does not keep the previous
            // row's picture.
            Glide.with(context).clear(holder.thumbnail);
            holder.thumbnail.setImageDrawable(null);
        }
        // 0 means no resource, since 0 is never a valid resource id.
        holder.name.setText(item.getNameRes() != 0 ? context.getString(item.getNameRes()) : item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnFilterClickListener {
        void onFilterSelected(int position, FilterItem item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.camera_filter_thumbnail);
            name = itemView.findViewById(R.id.camera_filter_name);
            // NO_POSITION is returned while the row is being removed or its change is still
            // pending. Skipping that case keeps items.get from being called with -1.
            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onFilterSelected(position, items.get(position));
                }
            });
        }
    }
}
