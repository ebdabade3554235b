/*
 * Shows the favourites list, with one freshly inflated favorite_item_layout row per entry holding
 * the English word and its Arabic text. Each row's play button passes that row's Arabic text to
 * the static FavouriteActivity.speakOut. The adapter keeps the caller's list itself, not a copy.
 */
package com.ralnefen.learnenglishinarabic;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter for the favourites list. Playback is delegated to FavouriteActivity.speakOut.
 */
public class FavoriteAdapter extends BaseAdapter implements TextToSpeech.OnInitListener{

    Context context;
    ArrayList<DataModel> dataModellist;
    TextToSpeech tts;
    public FavoriteAdapter(Context context, ArrayList<DataModel> dataModelArrayList) {

        this.context = context;
        this.dataModellist = dataModelArrayList;
    }

    @Override
    public int getCount() {
        return dataModellist.size();
    }

    @Override
    public Object getItem(int i) {
        return dataModellist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id changes when entries are inserted or removed before
        // it.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call and the recycled view is ignored, so no per-row
        // state carries over between binds.
        view = LayoutInflater.from(context).inflate(R.layout.favorite_item_layout,null);

        final TextView english = view.findViewById(R.id.english);
        final TextView arabic = view.findViewById(R.id.spanish);
        ImageView play = view.findViewById(R.id.playbtn);

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the text view instead of the list, so it speaks exactly what this row
                // shows.
                FavouriteActivity.speakOut(arabic.getText().toString());
            }
        });

        english.setText(dataModellist.get(i).getName());
        arabic.setText(dataModellist.get(i).getArabic());

        return view;
    }

    private void speakOut(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    public void onInit(int i) {

        // On success it selects Arabic (Saudi Arabia), normal pitch and a 0.7 speech rate. Missing
        // or unsupported language data is logged and toasted; any other init failure is only
        // logged.
        if (i == TextToSpeech.SUCCESS) {

            Locale locale = new Locale("ar", "SA");

            int result = tts.setLanguage(locale);

            tts.setPitch(1);//voice pitch
            tts.setSpeechRate(0.7f);//speech speed

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                Log.e("TTS", "Language is not supported");
                Toast.makeText(context,"Not Supported",Toast.LENGTH_SHORT).show();

            }

        } else {

            Log.e("TTS", "Initilization Failed");

        }
    }

}
