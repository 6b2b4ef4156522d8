/*
 * Supplies the app's content from a bundled SQLite file. getAllData and getFavData turn list_table
 * and fav_table rows into CardviewHelper and FavouriteHelper lists, which the pager, the card list
 * and the favourites list display. Both readers map columns by index 0 to 2, so each table's first
 * three columns must be id, heading and text, in that order.
 */
package com.obsarel.obsarel1.marathikode.dbhelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obsarel.obsarel1.marathikode.CardviewHelper;
import com.obsarel.obsarel1.marathikode.FavouriteHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the prebuilt marathikode.sqlite. onCreate and onUpgrade do nothing, so list_table and
 * fav_table must already exist in that file. The constructor copies it from the assets into the
 * database path when it is not there yet.
 */
public class DatabaseProvider extends SQLiteOpenHelper{

    public static final String LOCATION="/data/data/com.obsarel.obsarel1.marathikode/databases/";
    public static final String DB_NAME="marathikode.sqlite";
    public static final int DB_VERSION=1;
    private SQLiteDatabase database;
    private Context dbcontext;


    public DatabaseProvider(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.dbcontext=context;
        // getDatabasePath gives the same file that SQLiteOpenHelper opens for DB_NAME, so the
        // copied file is the one that is later queried.
        File dbfile=context.getDatabasePath(DB_NAME);
        if(!dbfile.exists()){
            dbfile.getParentFile().mkdirs();
            try {
                InputStream in=context.getAssets().open(DB_NAME);
                OutputStream out=new FileOutputStream(dbfile);
                // Copies in blocks of 8192 bytes; read returns -1 at the end of the stream, which
                // ends the loop.
                byte[] buffer=new byte[8192];
                int length;
                while((length=in.read(buffer))>0){
                    out.write(buffer,0,length);
                }
                out.close();
                in.close();
            }catch (IOException e){
                // A failed copy is rethrown unchecked, so the constructor call fails with the
                // IOException as its cause.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public void openDatabase(){
        String dbpath=dbcontext.getDatabasePath(DB_NAME).getPath();
        // Opens a new handle only when none is held or the held one was closed; right after
        // getAllData assigns getWritableDatabase's handle, it keeps that one.
        if(database==null || !database.isOpen()){
            database=SQLiteDatabase.openDatabase(dbpath,null,SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public ArrayList<CardviewHelper> getAllData(){
        database=this.getWritableDatabase();
        openDatabase();

        ArrayList<CardviewHelper> cardViewList=new ArrayList<>();
        String query="select * from list_table";
        Cursor c=database.rawQuery(query,null);

        // moveToFirst is false when there are no rows, so an empty table skips the do-while and
        // returns an empty list.
        if(c!=null && c.moveToFirst()){
            do{
                CardviewHelper helper=new CardviewHelper();
                helper.setListId(c.getInt(0));
                helper.setListHeading(c.getString(1));
                helper.setListAns(c.getString(2));
                cardViewList.add(helper);


            }while(c.moveToNext());
        }
        if(c!=null){
            c.close();
        }

        return cardViewList;
    }

    /**
     * Reads the same way as getAllData but without openDatabase, relying only on the handle from
     * getWritableDatabase.
     */
    public ArrayList<FavouriteHelper> getFavData(){
        database=this.getWritableDatabase();
        String query="select * from fav_table";
        ArrayList<FavouriteHelper> listFavHelper=new ArrayList<>();
        Cursor c=database.rawQuery(query,null);
        if(c!=null && c.moveToFirst()){
            do{
                FavouriteHelper helper=new FavouriteHelper();
                helper.setFavId(c.getInt(0));
                helper.setFavHeading(c.getString(1));
                helper.setFavDetail(c.getString(2));
                listFavHelper.add(helper);
            }while(c.moveToNext());
        }
        if(c!=null){
            c.close();
        }

        return listFavHelper;
    }
}
