/*
 * Shows FeatureItem entries as rows inflated from main_item_tool, each with its icon and title. A
 * tap hands the whole FeatureItem to the listener, so the caller decides what opens. Any List is
 * accepted and kept as given, not copied.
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

import java.util.List;

import model.FeatureItem;

/**
 * The main screen's AI tool list: each tool's icon and title; a tap reports the tool.
 */
public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolHolder> {

    public interface OnToolClickListener {
        void onToolClick(FeatureItem item);
    }

    public Context context;
    public List<FeatureItem> items;
    public OnToolClickListener listener;

    public ToolAdapter(Context context, List<FeatureItem> items, OnToolClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ToolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolHolder(LayoutInflater.from(context).inflate(R.layout.main_item_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolHolder holder, int position) {
        // The entry is fetched here and captured by the click lambda below, so the tap reports the
        // item bound to this row at this bind.
        FeatureItem item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitle());
        // The listener has no null check, so one must be supplied at construction.
        holder.itemView.setOnClickListener(v -> listener.onToolClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ToolHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ToolHolder(View itemView) {
            super(itemView);
            // Both ids must exist in main_item_tool, or these fields stay null and binding fails.
            icon = itemView.findViewById(R.id.toolIcon);
            title = itemView.findViewById(R.id.toolTitle);
        }
    }
}
