/*
 * Supplies rows of question text for a list. getView reuses the convertView the list passes in and
 * inflates que_game_raw only when there is none, then overwrites the text. Every field a row shows
 * must therefore be set on each call. No animation or click handling happens here.
 */
package com.garvibex.adptr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvibex.models.Que_Ans_model;
import com.belvolio.garvibex.R;

import java.util.ArrayList;

public class Que_ans_Game_Adptr extends BaseAdapter {
    Context mCotext;
    ArrayList<Que_Ans_model> que_list;
    LayoutInflater lInflater;


    public Que_ans_Game_Adptr(LayoutInflater lInflater, Context mCotext, ArrayList<Que_Ans_model> que_list) {
        this.lInflater = lInflater;
        this.mCotext = mCotext;
        this.que_list = que_list;
    }

    @Override
    public int getCount() {
        return que_list.size();
    }

    @Override
    public Object getItem(int position) {
        return que_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) mCotext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means the list has no spare row to reuse, so a new one is inflated.
        if (convertView == null) convertView = mInflater.inflate(R.layout.que_game_raw, parent, false);
        TextView que_txt=convertView.findViewById(R.id.que_txt);
        que_txt.setText(que_list.get(position).getQue_txt());
        return convertView;

    }
}
