/*
 * Renders true/false questions from a list of string maps, each with a "title" and an "isSelected"
 * value. A value of "true" or "false" gives that button the btn_7 background; any other value
 * leaves both buttons plain. With withAns set, both buttons are disabled and the chosen one is
 * recolored by comparing it with ansArray. Taps go to the TrueFalseListener with the row position,
 * and the caller must update the map and refresh the list to show the choice.
 */
package com.garvibex.adptr;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvolio.garvibex.R;

import java.util.ArrayList;
import java.util.HashMap;

public class TrueFalseAdp extends BaseAdapter {
    Context mContext;
    ArrayList<HashMap<String,String>> listData;
    LayoutInflater lInflater;
    TrueFalseListener trueFalseListener;
    String[] ansArray;
    boolean withAns;

    public TrueFalseAdp(Context mContext, ArrayList<HashMap<String,String>> listData, TrueFalseListener trueFalseListener, boolean withAns, String[] ansArray) {
        this.mContext = mContext;
        this.listData = listData;
        this.trueFalseListener = trueFalseListener;
        this.withAns=withAns;
        this.ansArray=ansArray;
        lInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

       // A new row is inflated on every call, so both buttons start from the layout's own
       // background and enabled state.
       View view=lInflater.inflate(R.layout.raw_truefalse,parent,false);

        TextView txt_sentences=view.findViewById(R.id.txt_sentences);
        TextView txt_true=view.findViewById(R.id.txt_true);
        TextView txt_false=view.findViewById(R.id.txt_false);
        final HashMap<String,String> hm = listData.get(position);

        txt_sentences.setText(hm.get("title"));


        // Every map needs a non-null "isSelected" value, because equals is called on it directly.
        if(hm.get("isSelected").equals("true"))
        {
            txt_true.setBackgroundResource(R.drawable.btn_7);
        }
        else if(hm.get("isSelected").equals("false"))
        {
            txt_false.setBackgroundResource(R.drawable.btn_7);
        }


        // In answer mode ansArray needs an entry for every row, holding the same "true" or "false"
        // strings.
        if(withAns)
        {
            txt_false.setEnabled(false);
            txt_true.setEnabled(false);
            // setBackgroundColor runs after the btn_7 step and replaces that background. For
            // example, isSelected "false" with ansArray[position] "true" gives txt_false the
            // second color.
            if(hm.get("isSelected").equals("true")){

                if(hm.get("isSelected").equals(ansArray[position]))
                {
                    txt_true.setBackgroundColor(Color.parseColor("#5DB84E"));
                }
                else
                {
                    txt_true.setBackgroundColor(Color.parseColor("#C72527"));
                }
            }
            else if(hm.get("isSelected").equals("false"))
            {
                if(hm.get("isSelected").equals(ansArray[position]))
                {
                    txt_false.setBackgroundColor(Color.parseColor("#5DB84E"));
                }
                else
                {
                    txt_false.setBackgroundColor(Color.parseColor("#C72527"));
                }
            }

        }

        // This adapter never writes "isSelected". The highlight changes only when the
        // TrueFalseListener implementer updates the map and the list is redrawn.
        txt_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is final, so each listener reports the row it was built for.
                trueFalseListener.onSelected(true,position);
            }
        });
        txt_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
trueFalseListener.onSelected(false,position);
            }
        });
        return view;
    }
}
