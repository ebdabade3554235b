/*
 * Shows the word categories as a list and opens a screen for the one tapped. The category's
 * database id travels to CategoryDetail in the intent extra EXTRA_CAT_ID. A separate button opens
 * FavouriteActivity.
 */
package com.ralnefen.learnenglishinarabic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnefen.learnenglishinarabic.database.DBHelper;

/**
 * The start screen: the word categories from the database. A tap opens that category in
 * CategoryDetail; the button opens the favourites.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView listView = findViewById(R.id.categories);
        // The adapter shows the name column in text1 and takes each row's id from the cursor's _id
        // column. Flag 0 means it does not requery on its own.
        listView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1,
                new DBHelper(this).getCategories(), new String[]{"name"}, new int[]{android.R.id.text1}, 0));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id comes from the _id column, not from position. For example, the second row
                // (Colours) has id 2, because DBHelper numbers categories c + 1.
                startActivity(new Intent(MainActivity.this, CategoryDetail.class)
                        .putExtra(CategoryDetail.EXTRA_CAT_ID, (int) id));
            }
        });

        findViewById(R.id.favourites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, FavouriteActivity.class));
            }
        });
    }
}
