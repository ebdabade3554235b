package com.ralnefen.learnenglishinarabic;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnefen.learnenglishinarabic.database.DBHelper;

/**
 * The words of one category, whose id comes in the intent, each with its translation and its
 * favourite flag. A tap on a row speaks its Arabic text.
 */
public class CategoryDetail extends AppCompatActivity {

    public static final String EXTRA_CAT_ID = "cat_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int catId = getIntent().getIntExtra(EXTRA_CAT_ID, 0);
        ListView listView = new ListView(this);
        setContentView(listView);
        listView.setAdapter(new CustomAdapter(new DBHelper(this).getWords(catId), this, catId));
    }

    public void speakOut(String text) {
        FavouriteActivity.speakOut(text);
    }
}
