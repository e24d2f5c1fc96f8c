/*
 * Supplies rows for a list of game titles. Each getView call inflates a new row, sets the title
 * from the model at that position and runs AnimationUtils.animateSunblind, with a direction chosen
 * by comparing the position to the one requested before.
 */
package com.garvibex.adptr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvibex.models.Game_list_model;
import com.garvibex.util.AnimationUtils;
import com.belvolio.garvibex.R;

import java.util.ArrayList;

public class Game_Adptr extends BaseAdapter {
    LayoutInflater lInflater;
    Context mContext;
    ArrayList<Game_list_model> game_al;
    TextView game_title;
    private int mPreviousPosition;


    public Game_Adptr(Context context, ArrayList<Game_list_model> game_al){
        this.mContext =context;
        this.game_al =game_al;
    }
    @Override
    public int getCount() {
        return game_al.size();
    }

    @Override
    public Object getItem(int position) {
        return game_al.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        lInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lInflater.inflate(R.layout.game_raw_file, parent, false);
        game_title=view.findViewById(R.id.game_title);
        game_title.setText(game_al.get(position).getGame_title());

        // The flag is true only when this position is past the previously requested one. A request
        // for an earlier or equal position passes false.
        if (position > mPreviousPosition) {
            AnimationUtils.animateSunblind(view, true);
        } else {
            AnimationUtils.animateSunblind(view, false);
        }
        // Updated on every call, so the comparison always uses the row requested just before this
        // one.
        mPreviousPosition = position;

        return view;


    }
}
