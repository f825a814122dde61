/*
 * Room projection of a full word row: id, title, type, analysis and NOIDUNG content, all as
 * strings.
 */
package app.model;

import androidx.room.ColumnInfo;

public class WordDetail {
    @ColumnInfo(name = "ID")
    public String id;

    @ColumnInfo(name = "TENTU")
    public String title;

    @ColumnInfo(name = "LOAITU")
    public String type;

    @ColumnInfo(name = "PHANTICH")
    public String analysis;

    @ColumnInfo(name = "NOIDUNG")
    public String content;
}
