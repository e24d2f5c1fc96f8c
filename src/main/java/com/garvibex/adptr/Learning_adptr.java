/*
 * Supplies the lesson grid. Each getView call inflates a new cell, shows the lesson number text,
 * sets one of fourteen number drawables for positions 0 to 13 and shows the lock layout from
 * position 14 onward. It then colors the cell from a six-color cycle and animates it.
 * mPreviousPosition carries over between calls to pick the sunblind direction.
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

import com.garvibex.models.Learning_list_model;
import com.garvibex.util.AnimationUtils;
import com.belvolio.garvibex.R;

import java.util.ArrayList;

public class Learning_adptr extends BaseAdapter {
    LayoutInflater lInflater;
    Context mContext;
    ArrayList<Learning_list_model> learn_al;
    /**
     * One number drawable for each of the first fourteen rows; the locked rows after them show
     * none.
     */
    int[] imageid={R.drawable.num_1,R.drawable.num_2,R.drawable.num_3,R.drawable.num_4,R.drawable.num_5,R.drawable.num_6,R.drawable.num_7,R.drawable.num_8,
            R.drawable.num_9,R.drawable.num_10,R.drawable.num_11,R.drawable.num_12,R.drawable.num_13,R.drawable.num_14};
    private int mPreviousPosition;
    /**
     * Indexed by position modulo six, so cell colors repeat every six cells.
     */
    private int[] colors2 = new int[] {
            Color.parseColor("#14ACC3"),
            Color.parseColor("#ED542A"),
            Color.parseColor("#46BAAD"),
            Color.parseColor("#FCCE6E"),
            Color.parseColor("#5662AE"),
            Color.parseColor("#E91B65"),
    };


    public Learning_adptr(Context context, ArrayList<Learning_list_model> learn_al){
        this.mContext =context;
        this.learn_al=learn_al;
    }
    @Override
    public int getCount() {
        return learn_al.size();
    }

    @Override
    public Object getItem(int position) {
        return learn_al.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        lInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lInflater.inflate(R.layout.learning_raw_file, parent, false);
        View view_lock=view.findViewById(R.id.lock_layout);
        TextView lrn_grd_txt=view.findViewById(R.id.lrn_grd_txt);
        ImageView lrn_grd_num=view.findViewById(R.id.lrn_grd_num);
        LinearLayout ll_learnog=view.findViewById(R.id.ll_grid_learn);
        lrn_grd_txt.setText(learn_al.get(position).getLesson_num());

       // The bound check stops positions 14 and up from indexing past imageid. Those cells keep
       // whatever image the layout defines.
       if (position < imageid.length) lrn_grd_num.setImageResource(imageid[position]);

       // lessons after the first fourteen are shown as locked
       if(position>13){
        // Cells are inflated fresh and never reused, so a lock shown at one position cannot carry
        // over to another.
        view_lock.setVisibility(View.VISIBLE);
       }

      // Position 7 gives 7 % 6 = 1, the second color, the same as position 1.
      ll_learnog.setBackgroundColor(colors2[position % colors2.length]);
            // True when this position comes after the previous request, otherwise false. This
            // includes the first call, where both values are 0.
            if (position > mPreviousPosition) {
                AnimationUtils.animateSunblind(view, true);
            } else {
                AnimationUtils.animateSunblind(view, false);
            }
            mPreviousPosition = position;

            return view;


    }
}
