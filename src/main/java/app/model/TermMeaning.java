/*
 * Room projection that maps the TEN and DIENGIAI columns to a name and its meaning.
 */
package app.model;

import androidx.room.ColumnInfo;

public class TermMeaning {
    @ColumnInfo(name = "TEN")
    public String name;

    @ColumnInfo(name = "DIENGIAI")
    public String meaning;
}
