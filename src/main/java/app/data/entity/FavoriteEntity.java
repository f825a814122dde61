/*
 * Room entity for table YEUTHICH. Each row pairs an entry ID and a word (column TENTU) with a
 * dictionary number.
 */
package app.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "YEUTHICH")
public class FavoriteEntity {
    @NonNull
    @ColumnInfo(name = "ID")
    public String entryId;
    @NonNull
    @ColumnInfo(name = "TENTU")
    public String word;
    @NonNull
    @ColumnInfo(name = "DICTIONARY")
    public int dictionaryId;
}
