/*
 * Room projection that holds the single NOIDUNG column as text.
 */
package app.model;

import androidx.room.ColumnInfo;

public class ContentEntity {
    @ColumnInfo(name = "NOIDUNG")
    public String content;
}
