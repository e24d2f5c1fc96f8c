/*
 * Adapts a list of drawer items into rows that each show the item's icon resource and title. Row
 * ids are the positions, and row views handed back by the list are reused and only rebound.
 */
package com.garvibex.adptr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvibex.models.NavDrawer_Item_model;
import com.belvolio.garvibex.R;

import java.util.ArrayList;

public class NavDrawerListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater lInflater;
    ArrayList<NavDrawer_Item_model> navDrawerItems;

    public NavDrawerListAdapter(Context context, ArrayList<NavDrawer_Item_model> navDrawerItems) {
        this.mContext = context;
        this.navDrawerItems = navDrawerItems;
    }

    @Override
    public int getCount() {
        return navDrawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched only when a new row must be inflated; a recycled convertView is
        // just rebound below, so every value shown on a row must be set on each call.
        if (convertView == null) {
            lInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false applies the row layout's own parameters
            // without adding the row; the list adds it itself.
            convertView = lInflater.inflate(R.layout.drawer_list_item, parent, false);
        }
        ImageView imgIcon = convertView.findViewById(R.id.icon);
        TextView txtTitle = convertView.findViewById(R.id.title);

        imgIcon.setImageResource(navDrawerItems.get(position).getIcon());
        txtTitle.setText(navDrawerItems.get(position).getTitle());

        return convertView;
    }
}
