/*
 * Owns the app's SQLite schema. onCreate makes three tables the first time the database is
 * created, and deleteBook removes booktable rows by their _BOOKKEY value. onUpgrade does nothing,
 * so a version change leaves existing tables unchanged.
 */
package app.data.dataguin;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AppDatabaseHelper extends SQLiteOpenHelper {
    public Context context;

    public AppDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Deletes every row whose _BOOKKEY equals bookKey; concatenating with "" turns a null key into
     * the string "null".
     */
    public final void deleteBook(String bookKey) {
        getWritableDatabase().delete("booktable", "_BOOKKEY = ?", new String[]{bookKey + ""});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table adtable (ID TEXT PRIMARY KEY, NAME TEXT, IMGKEY TEXT,PRICEKEY TEXT,PRICE DOUBLE)");
        db.execSQL("create table updatetrack (ID INTEGER PRIMARY KEY,_TIME TEXT)");
        db.execSQL("create table booktable (ID INTEGER PRIMARY KEY, _BOOKKEY TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
