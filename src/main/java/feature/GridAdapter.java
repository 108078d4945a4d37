/*
 * Adapts a list of file paths to grid cells, each showing a thumbnail that SessionManager
 * supplies. The list is kept by reference, so its owner can refill it and call
 * notifyDataSetChanged. Recycled cell views are reused, and only their bitmap is set again.
 */
package feature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;

import utils.SessionManager;

/**
 * A grid of photo thumbnails, one cell per path.
 */
public class GridAdapter extends BaseAdapter {
    /**
     * Size handed to getThumbnail for every cell.
     */
    public static final int THUMBNAIL_SIZE = 240;

    public Context context;
    public ArrayList<String> paths;

    public GridAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public String getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.main_item_grid_photo, parent, false);
        }
        ImageView photo = view.findViewById(R.id.gridPhoto);
        // Set on every call, because a recycled view still shows the bitmap of its previous
        // position.
        photo.setImageBitmap(SessionManager.getInstance().getThumbnail(getItem(position), THUMBNAIL_SIZE));
        return view;
    }
}
