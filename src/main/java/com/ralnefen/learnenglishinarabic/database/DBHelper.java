/*
 * Creates and queries a SQLite database with two tables, categories and words, filled once from
 * WORDS. Screens read words by category or by favourite flag, read a single word's flag, and set
 * it. Each word is keyed by its English text, which is also how favourites are looked up and
 * changed.
 */
package com.ralnefen.learnenglishinarabic.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnefen.learnenglishinarabic.DataModel;

import java.util.ArrayList;

/**
 * The app's words: each English word with its Arabic translation, its category and its favourite
 * flag (0 or 1). The words below are loaded when the database is created.
 */
public class DBHelper extends SQLiteOpenHelper {

    // Each row: a category's name, then its words as English, Arabic pairs.
    private static final String[][] WORDS = {
            {"Animals", "cat", "قطة", "dog", "كلب", "horse", "حصان", "bird", "طائر"},
            {"Colours", "red", "أحمر", "blue", "أزرق", "green", "أخضر", "white", "أبيض"},
            {"Numbers", "one", "واحد", "two", "اثنان", "three", "ثلاثة", "four", "أربعة"},
            {"Family", "mother", "أم", "father", "أب", "brother", "أخ", "sister", "أخت"},
    };

    public DBHelper(Context context) {
        super(context, "words.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Categories take their ids from WORDS' row order: Animals is 1, Colours 2, Numbers 3,
        // Family 4. MainActivity passes these ids on as category ids.
        db.execSQL("CREATE TABLE categories (_id INTEGER PRIMARY KEY, name TEXT)");
        // name is the primary key, so an English word may appear only once across all of WORDS. A
        // repeat would make the insert below throw.
        db.execSQL("CREATE TABLE words (name TEXT PRIMARY KEY, arabic TEXT, cat_id INTEGER, fav INTEGER DEFAULT 0)");
        for (int c = 0; c < WORDS.length; c++) {
            db.execSQL("INSERT INTO categories VALUES (?, ?)", new Object[]{c + 1, WORDS[c][0]});
            // Walks each row's pairs from index 1 in steps of two. For Colours, i = 1 gives
            // red/أحمر and i = 3 gives blue/أزرق, all with cat_id 2.
            for (int i = 1; i < WORDS[c].length; i += 2)
                db.execSQL("INSERT INTO words (name, arabic, cat_id) VALUES (?, ?, ?)",
                        new Object[]{WORDS[c][i], WORDS[c][i + 1], c + 1});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The categories, with their ids in the column _id and their names in name. */
    public Cursor getCategories() {
        // The caller owns the returned cursor. The _id column is what a CursorAdapter needs for
        // its row ids.
        return getReadableDatabase().rawQuery("SELECT _id, name FROM categories ORDER BY _id", null);
    }

    public ArrayList<DataModel> getWords(int catId) {
        return words("cat_id = ?", String.valueOf(catId));
    }

    public ArrayList<DataModel> getAllFavorites() {
        return words("fav = 1");
    }

    /**
     * Only the value 1 counts as a favourite. If no word has that name, longForQuery throws
     * instead of returning false.
     */
    public boolean checkFav(String name) {
        return DatabaseUtils.longForQuery(getReadableDatabase(),
                "SELECT fav FROM words WHERE name = ?", new String[]{name}) == 1;
    }

    /**
     * A name with no row changes nothing and reports nothing.
     */
    public void updateFavorite(String name, int fav) {
        getWritableDatabase().execSQL("UPDATE words SET fav = ? WHERE name = ?", new Object[]{fav, name});
    }

    /**
     * where is pasted into the SQL, so callers pass fixed text and put each value in args behind a
     * ? placeholder.
     */
    private ArrayList<DataModel> words(String where, String... args) {
        ArrayList<DataModel> words = new ArrayList<>();
        // Ordering by rowid returns words in WORDS order, not in the order they were flagged.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name, arabic, fav FROM words WHERE " + where + " ORDER BY rowid", args);
        while (cursor.moveToNext())
            words.add(new DataModel(cursor.getString(0), cursor.getString(1), cursor.getInt(2)));
        cursor.close();
        return words;
    }
}
