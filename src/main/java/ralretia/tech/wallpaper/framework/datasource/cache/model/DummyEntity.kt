/*
 * Defines one row of a Room table, with a caller-supplied id as primary key and two text columns.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DummyEntity.TABLE_NAME)
data class DummyEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    val id: Int,

    @ColumnInfo(name = NAME)
    val name: String,

    @ColumnInfo(name = DESC)
    val desc: String,
) {
    /**
     * These constants set the table and column names, so queries can reuse the same strings.
     */
    companion object {
        const val TABLE_NAME = "dummy"

        const val ID = "id"
        const val NAME = "name"
        const val DESC = "desc"
    }
}
