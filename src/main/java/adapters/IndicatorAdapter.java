/*
 * Draws one dot per IndicatorItem and picks each dot's drawable by comparing its position with
 * selectedPosition. Dots are tinted by type and darkMode. Both setters store the new value and
 * rebind every row with notifyDataSetChanged. A selection change alters two dots and a mode change
 * alters every tinted one. Taps go to the listener given at construction, which may be null.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;

import models.IndicatorItem;

/**
 * The dot strip under a pager: the selected dot shows its active drawable, the others their
 * inactive one, and a tap reports the dot's position. On the main screen ("TYPE_MAIN") the dots
 * are white, or black in dark mode; onboarding ("TYPE_ON_BOARDING") shows them as drawn.
 */
public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.DotHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    public ArrayList<IndicatorItem> items;
    public String type;
    public OnItemClickListener listener;
    /**
     * Starts at the first dot. It is not range checked: with 4 dots and a value of 7, no position
     * matches, so every dot shows its inactive drawable.
     */
    public int selectedPosition = 0;
    /**
     * Only read when type is "TYPE_MAIN". Black is used when true, white otherwise.
     */
    public boolean darkMode = false;

    public IndicatorAdapter(Context context, ArrayList<IndicatorItem> items, String type, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.listener = listener;
    }

    /**
     * Moving from dot 2 to dot 3 changes only those two rows, but the whole list is rebound.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DotHolder(LayoutInflater.from(context).inflate(R.layout.item_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DotHolder holder, int position) {
        IndicatorItem item = items.get(position);
        holder.dot.setImageResource(position == selectedPosition ? item.getActiveRes() : item.getInactiveRes());
        // The selected state is set as well as the drawable, so state-based drawables and
        // accessibility follow the selection.
        holder.dot.setSelected(position == selectedPosition);
        // The constant is on the left, so a null type gives false and the tint is cleared rather
        // than throwing.
        if ("TYPE_MAIN".equals(type)) {
            holder.dot.setColorFilter(darkMode ? Color.BLACK : Color.WHITE);
        } else {
            // Removes any colour filter so the dots show their drawables' own colours.
            holder.dot.clearColorFilter();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Not static, so the click lambda can read the adapter's listener field. That field is read at
     * tap time, so a listener replaced later is the one called.
     */
    public class DotHolder extends RecyclerView.ViewHolder {
        public ImageView dot;

        public DotHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.indicatorDot);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(getBindingAdapterPosition());
                }
            });
        }
    }
}
