/*
 * Room projection that maps the ID and TENTU columns to an id and a title.
 */
package app.model;

import androidx.room.ColumnInfo;

public class WordSummary {
    @ColumnInfo(name = "ID")
    public String id;

    @ColumnInfo(name = "TENTU")
    public String title;
}
