package com.obsarel.obsarel1.marathikode;

/**
 * One fav_table row as read by getFavData: id, heading and detail from columns 0, 1 and 2.
 */
public class FavouriteHelper {

    int favId;
    String favHeading,favDetail;

    public int getFavId() {
        return favId;
    }

    public void setFavId(int favId) {
        this.favId = favId;
    }

    public String getFavHeading() {
        return favHeading;
    }

    public void setFavHeading(String favHeading) {
        this.favHeading = favHeading;
    }

    public String getFavDetail() {
        return favDetail;
    }

    public void setFavDetail(String favDetail) {
        this.favDetail = favDetail;
    }
}
