/*
 * Holds one row of list_table as read by DatabaseProvider.getAllData: its id, heading and answer
 * text, which the card list and the detail pager display.
 */
package com.obsarel.obsarel1.marathikode;

public class CardviewHelper {

    int listId;
    String listHeading,listAns;

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public String getListHeading() {
        return listHeading;
    }

    public void setListHeading(String listHeading) {
        this.listHeading = listHeading;
    }

    public String getListAns() {
        return listAns;
    }

    public void setListAns(String listAns) {
        this.listAns = listAns;
    }
}
