/*
 * Screen listing the user's favourites. onCreate loads every favourite from DBHelper once, hands
 * the list to FavoriteAdapter, and shows either the banner area or a not-found message depending
 * on whether anything was loaded. Speech methods are static, so adapter rows can trigger them
 * without an activity reference. They go through the shared TextToSpeechHelper singleton, which is
 * initialized lazily on first use. onDestroy stops any speech in progress.
 */
package com.ralnefen.learnenglishinarabic;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.ralnefen.learnenglishinarabic.database.DBHelper;

import java.util.ArrayList;
import java.util.Locale;

public class FavouriteActivity extends AppCompatActivity {

    ArrayList<DataModel> dataModelArrayList = new ArrayList<>();
    private TextView tvNotFound;
    private RelativeLayout adCont;
    AdView mAdView;
    FrameLayout bottom_layout;
    View separator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        tvNotFound = findViewById(R.id.tvNotFound);


        bottom_layout = findViewById(R.id.adView);
        separator = findViewById(R.id.seprator);
        new AdaptiveBanner(this,bottom_layout,getString(R.string.admob_banner_id));


        ListView listView = findViewById(R.id.fav_list);
        DBHelper dbHelper = new DBHelper(this);
        dataModelArrayList.addAll(dbHelper.getAllFavorites());

        listView.setAdapter(new FavoriteAdapter(this,dataModelArrayList));
        // With no favourites, the ad container is made INVISIBLE, which still keeps its space in
        // the layout, and the message is shown.
        if(dataModelArrayList.size()==0){

            tvNotFound.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.INVISIBLE);

        }
        else{
            bottom_layout.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
        }

    }


    /**
     * Any exception while starting initialization is dropped. On success the callback re-enters
     * speakData, which then takes the initialized branch; a null sentence only initializes.
     */
    private static void initializeTts(final Locale locale, final String speakingSentence)
    {
        try
        {
            TextToSpeechHelper.getInstance().initializeTts(new TextToSpeechHelper.iTtsListener()
            {
                @Override
                public void onInitialized()
                {
                    if(speakingSentence != null)
                        speakData(locale, speakingSentence);
                }
                @Override
                public void onInitializationError() {}
            });
        }
        catch(Exception ignored){}
    }

    private static void speakData(Locale locale, String speakingSentence)
    {
        TextToSpeechHelper.getInstance().stopSpeech();
        // When the helper is not ready yet, the sentence is carried through initialization and
        // spoken from its callback instead of here.
        if(!TextToSpeechHelper.getInstance().isTtsInitialized())
        {
            try
            {
                initializeTts(locale, speakingSentence);
            }
            catch (Exception e)
            {
                Log.i("error : ", e.toString());
            }
        }
        else
        {
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(speakingSentence);
        }
    }


    public static void speakOut(String text) {

        speakData(new Locale("ar", "SA"), text);
    }

    @Override
    protected void onDestroy() {

        TextToSpeechHelper.getInstance().stopSpeech();
        super.onDestroy();
    }
}
