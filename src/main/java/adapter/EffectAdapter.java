/*
 * Binds SimpleFeatureItem entries to rows inflated from main_item_effect, setting each row's icon
 * and name. A tap on a row passes only that entry's FeatureType to the listener. items is kept as
 * given, not copied, and is read on every bind and count, so the caller's changes to it show only
 * after it notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;

import feature.FeatureType;
import model.SimpleFeatureItem;

/**
 * The main screen's effect strip: each effect's icon and name; a tap reports its type.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectHolder> {

    public interface OnEffectClickListener {
        void onEffectClick(FeatureType type);
    }

    public Context context;
    public ArrayList<SimpleFeatureItem> items;
    /**
     * Must be non-null: the click lambda calls it without a check.
     */
    public OnEffectClickListener listener;

    public EffectAdapter(Context context, ArrayList<SimpleFeatureItem> items, OnEffectClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EffectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EffectHolder(LayoutInflater.from(context).inflate(R.layout.main_item_effect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EffectHolder holder, int position) {
        SimpleFeatureItem item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.name.setText(item.getName());
        // The lambda captures this position's item at bind time. Rebinding a recycled holder
        // replaces the click listener, so a reused row reports its current entry, not an earlier
        // one.
        holder.itemView.setOnClickListener(v -> listener.onEffectClick(item.getType()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class EffectHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public EffectHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so each bind only sets values.
            icon = itemView.findViewById(R.id.effectIcon);
            name = itemView.findViewById(R.id.effectName);
        }
    }
}
