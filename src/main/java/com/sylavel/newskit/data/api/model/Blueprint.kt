/*
 * Models a layout as a blueprint of columns, each holding rows. Copy constructors chain downward,
 * so copying a Blueprint builds fresh Column and Row objects at every level.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * A layout blueprint made up of columns of rows
 */
open class Blueprint : Serializable {
    var type: String? = null
    var columnCount: Int = 0
    var columns: List<Column>? = null

    constructor()

    constructor(from: Blueprint) {
        this.type = from.type
        this.columnCount = from.columnCount
        // A null list stays null; otherwise each Column is copied, and that copy in turn copies
        // its rows.
        this.columns = from.columns?.map { Column(it) }
    }

    open class Column : Serializable {
        var rowCount: Int = 0
        var priority: Int = 0
        var rows: List<Row>? = null

        constructor()
        constructor(from: Column) {
            this.rowCount = from.rowCount
            this.priority = from.priority
            this.rows = from.rows?.map { Row(it) }
        }
    }

    open class Row : Serializable {
        var type: String? = null
        var id: String? = null

        constructor()

        constructor(from: Row) {
            this.type = from.type
            this.id = from.id
        }
    }
}
