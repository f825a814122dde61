/*
 * Room entity mapped to table TUVUNG; it declares no columns of its own.
 */
package app.data.entity;

import androidx.room.Entity;

@Entity(tableName = "TUVUNG")
public class VocabularyEntity {
}
