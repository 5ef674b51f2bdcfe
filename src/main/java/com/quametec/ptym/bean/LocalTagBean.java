/*
 * Stores fw_HttpNewsEntity fields unchanged in its own ORMLite table, tb_TagRecord.
 */
package com.quametec.ptym.bean;

import com.j256.ormlite.table.DatabaseTable;
import com.quametec.ptym.Entity.fw_HttpNewsEntity;

@DatabaseTable(tableName = "tb_TagRecord")
public class LocalTagBean extends fw_HttpNewsEntity {
}
