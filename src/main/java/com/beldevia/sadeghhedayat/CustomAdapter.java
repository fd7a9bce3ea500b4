/*
 * Feeds a ListView of book rows from two parallel arrays: names[i] and pubDates[i] fill row i,
 * every row gets the same image resource, and dates pass through FormatHelper so their digits show
 * in Persian. The row count is the length of names, so pubDates must be at least that long.
 */
package com.beldevia.sadeghhedayat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapter extends BaseAdapter {
    String[] result;String[] dates;int imageId;LayoutInflater inflater;

    public CustomAdapter(First mainActivity, String[] names, int image, String[] pubDates) {
        result = names;dates = pubDates;imageId = image;
        inflater = LayoutInflater.from(mainActivity);
    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        return result[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row; passing parent with attachToRoot false gives it the
        // parent's layout params without adding it.
        View row = inflater.inflate(R.layout.book_row, parent, false);
        TextView name = row.findViewById(R.id.name);
        TextView date = row.findViewById(R.id.date);
        ((ImageView) row.findViewById(R.id.img)).setImageResource(imageId);
        name.setTypeface(First.face);date.setTypeface(First.face);
        name.setText(result[position]);
        date.setText(FormatHelper.toPersianNumber(dates[position]));
        return row;
    }
}
