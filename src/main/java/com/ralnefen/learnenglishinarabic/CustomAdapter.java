/*
 * Binds DataModel rows to the row_item2 layout, showing the English and Arabic text and a
 * favourite icon. Rows are recycled through a ViewHolder kept in the view's tag. Tapping a row
 * asks the hosting CategoryDetail to speak the Arabic text. Tapping the icon flips the favourite
 * both in the database, through DBHelper keyed by the word's name, and in the row's DataModel. The
 * list given here is the same one handed to ArrayAdapter, so getItem(position) and
 * dataSet.get(position) refer to the same entry.
 */
package com.ralnefen.learnenglishinarabic;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ralnefen.learnenglishinarabic.database.DBHelper;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<DataModel> {

    private ArrayList<DataModel> dataSet;
    Context mContext;
    float speed = 0.6f;
    int cat_id;
    // View lookup cache
    private static class ViewHolder {
        TextView eng;
        TextView arabic;
        ImageView fav;
        ImageView play;
    }
    /**
     * The context must be a CategoryDetail, because row clicks cast it in order to call speakOut.
     */
    public CustomAdapter(ArrayList<DataModel> data, Context context, int catId) {
        super(context, R.layout.row_item2, data);
        this.dataSet = data;
        this.mContext=context;
        this.cat_id =catId;
    }

    private int lastPosition = -1;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        final DataModel dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        final ViewHolder viewHolder; // view lookup cache stored in tag
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_item2, parent, false);
            viewHolder.eng = convertView.findViewById(R.id.name);
            viewHolder.arabic = convertView.findViewById(R.id.russian);
            viewHolder.play = convertView.findViewById(R.id.play);
            viewHolder.fav = convertView.findViewById(R.id.favBtn);
            // This listener is attached only once, at inflation, and reads the Arabic text at
            // click time. After recycling, it speaks whichever row is currently bound.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CategoryDetail cd = (CategoryDetail) mContext;
                    cd.speakOut(viewHolder.arabic.getText().toString());
                }
            });
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set again on every bind because it captures position and dataModel. The listener left on
        // a recycled view would toggle the wrong word.
        viewHolder.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DBHelper dbHelper = new DBHelper(view.getContext());
                // The toggle follows the stored database state, not the DataModel flag, so if the
                // two disagree the database wins: a stored favourite is written as 0, and anything
                // else as 1.
                boolean exist = dbHelper.checkFav(dataSet.get(position).getName());
                if (exist){

                        // Failures from Glide or the colour lookup are swallowed here, so the
                        // database update after this block still runs.
                        try{
                            Glide.with(mContext)
                                    .load(R.drawable.like)
                                    .into(viewHolder.fav);
                            dataModel.setFav_status(false);
                            viewHolder.fav.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                        }
                        catch(RuntimeException e){}

                    dbHelper.updateFavorite(dataSet.get(position).getName(),0);
                }
                else{

                        try{
                            Glide.with(mContext)
                                    .load(R.drawable.dislike)
                                    .into(viewHolder.fav);
                            dataModel.setFav_status(true);
                            viewHolder.fav.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                        }
                        catch(RuntimeException e){}

                    dbHelper.updateFavorite(dataSet.get(position).getName(),1);
                }

            }
        });
        viewHolder.eng.setText(dataModel.getName());
        viewHolder.arabic.setText(dataModel.getArabic());

        // The icon mapping matches the click handler: fav_status true shows the dislike drawable
        // and false shows like, each tinted with colorPrimary by multiply.
        boolean fav_status = dataSet.get(position).isFav_status();
        if(fav_status){

                try{
                    Glide.with(mContext)
                            .load(R.drawable.dislike)
                            .into(viewHolder.fav);
                    viewHolder.fav.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                }
                catch(RuntimeException e){}

        }else {

                try{
                    Glide.with(mContext)
                            .load(R.drawable.like)
                            .into(viewHolder.fav);
                    viewHolder.fav.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                }
                catch(RuntimeException e){}

        }

        // Return the completed view to render on screen
        return convertView;
    }
}
