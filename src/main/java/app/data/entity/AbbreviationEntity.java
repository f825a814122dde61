/*
 * Room entity mapped to table TUVIETTAT; it declares no columns of its own.
 */
package app.data.entity;

import androidx.room.Entity;

@Entity(tableName = "TUVIETTAT")
public class AbbreviationEntity {
}
