/*
 * Holds one decoded entry of the table list. next links to the following table, firstRecordOffset
 * heads the table's record list and fieldHeaderOffset its field list, and each list ends at a next
 * of 0. SdbFile passes this object into every field and record it reads, so they can be matched by
 * identity.
 */
package com.telvobex.jsdb;

import java.util.Date;

public class SdbTable{
	private long next = 0;
	private String name = null;
	private Date modificationTime = null;
	private long recordCount = 0;
	private long lastRecordId = 0;
	private long lastRecordOffset = 0;
	/**
	 * 0 means the table has no records, and readTableRecord then returns null.
	 */
	private long firstRecordOffset = 0;
	private long tableId = 0;
	/**
	 * 0 means the table has no fields, and readTableField then returns null.
	 */
	private long fieldHeaderOffset = 0;

	public long getNext() {
		return next;
	}

	void setNext(long next) {
		this.next = next;
	}

	public String getName() {
		return name;
	}

	void setName(String name) {
		this.name = name;
	}

	public Date getModificationTime() {
		return modificationTime;
	}

	void setModificationTime(Date modificationTime) {
		this.modificationTime = modificationTime;
	}

	public long getRecordCount() {
		return recordCount;
	}

	void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}

	public long getLastRecordId() {
		return lastRecordId;
	}

	void setLastRecordId(long lastRecordId) {
		this.lastRecordId = lastRecordId;
	}

	public long getLastRecordOffset() {
		return lastRecordOffset;
	}

	void setLastRecordOffset(long lastRecordOffset) {
		this.lastRecordOffset = lastRecordOffset;
	}

	public long getFirstRecordOffset() {
		return firstRecordOffset;
	}

	void setFirstRecordOffset(long firstRecordOffset) {
		this.firstRecordOffset = firstRecordOffset;
	}

	public long getTableId() {
		return tableId;
	}

	void setTableId(long tableId) {
		this.tableId = tableId;
	}

	public long getFieldHeaderOffset() {
		return fieldHeaderOffset;
	}

	void setFieldHeaderOffset(long fieldHeaderOffset) {
		this.fieldHeaderOffset = fieldHeaderOffset;
	}
}
