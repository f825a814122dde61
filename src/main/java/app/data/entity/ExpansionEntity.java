/*
 * Room entity mapped to table MORONG; it declares no columns of its own.
 */
package app.data.entity;

import androidx.room.Entity;

@Entity(tableName = "MORONG")
public class ExpansionEntity {
}
