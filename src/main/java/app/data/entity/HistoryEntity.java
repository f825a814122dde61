/*
 * Room entity for table LICHSU. It has the same three columns as the favorites entity: ID, the
 * word under TENTU, and DICTIONARY.
 */
package app.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "LICHSU")
public class HistoryEntity {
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
