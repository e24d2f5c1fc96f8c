/*
 * Supplies rows for a list of article titles. Each getView call inflates a fresh row, writes the
 * title of the model at that position, paints the row from a four-color cycle and starts
 * AnimationUtils.animateSunblind. The mPreviousPosition field is shared across calls, so the
 * animation direction depends on the order in which rows are requested.
 */
package com.garvibex.adptr;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvibex.models.Articals_list_model;
import com.garvibex.util.AnimationUtils;
import com.belvolio.garvibex.R;

import java.util.ArrayList;

public class Articles_Adptr extends BaseAdapter {

    Context mContext;
    LayoutInflater lInflater;
    ArrayList<Articals_list_model> artcl_al;
    TextView artl_txt;
    ImageView artl_img;

    String type;
    private int mPreviousPosition;
    private int[] colors2 = new int[] {
            Color.parseColor("#FE5C57"),
            Color.parseColor("#56CDB4"),
            Color.parseColor("#F8CE46"),
            Color.parseColor("#9180B4")
    };
public Articles_Adptr(Context context,ArrayList<Articals_list_model> artcl_al){
    this.mContext=context;
    this.artcl_al=artcl_al;
}
    @Override
    public int getCount() {
        return artcl_al.size();
    }

    @Override
    public Object getItem(int position) {
        return artcl_al.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        lInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lInflater.inflate(R.layout.articles_raw_file, parent, false);
        LinearLayout rl_artl=view.findViewById(R.id.rl_artl);
        artl_txt=view.findViewById(R.id.artl_title);
        artl_txt.setText(artcl_al.get(position).getArticles_name());
        // Colors repeat every four rows: position 5 gives 5 % 4 = 1, the second color.
        rl_artl.setBackgroundColor(colors2[position % colors2.length]);
        // A position above the last requested row passes true. The first row compares 0 with the
        // initial 0 and takes the false branch.
        if (position > mPreviousPosition) {

AnimationUtils.animateSunblind(view, true);

        } else {

            AnimationUtils.animateSunblind(view, false);

        }

        // Stored after animating, so the next call compares against this row.
        mPreviousPosition = position;

        return view;
    }
}
