/*
 * Room projection that maps the ID and TENTU columns to plain string fields.
 */
package app.model;

import androidx.room.ColumnInfo;

public class FavoriteWord {
    @ColumnInfo(name = "ID")
    public String id;

    @ColumnInfo(name = "TENTU")
    public String title;
}
