/*
 * Holds one decoded record of a table: next links to the following record by file offset, and
 * table is the owner that SdbFile passes in.
 */
package com.telvobex.jsdb;

import java.util.Date;

public class SdbTableRecord{
	private SdbTable table = null;
	private long next = 0;
	private long id = 0;
	private Date modificationTime = null;
	private long reference = 0;
	/**
	 * Bit i set means field position i has a 4-byte slot in the area at reference, with the slots
	 * packed in position order.
	 */
	private long fieldMask = 0;

	SdbTableRecord(){}

	public long getNext() {
		return next;
	}

	void setNext(long next) {
		this.next = next;
	}

	public long getId() {
		return id;
	}

	void setId(long id) {
		this.id = id;
	}

	public Date getModificationTime() {
		return modificationTime;
	}

	void setModificationTime(Date modificationTime) {
		this.modificationTime = modificationTime;
	}

	public long getReference() {
		return reference;
	}

	void setReference(long reference) {
		this.reference = reference;
	}

	public long getFieldMask() {
		return fieldMask;
	}

	void setFieldMask(long fieldMask) {
		this.fieldMask = fieldMask;
	}

	public SdbTable getTable() {
		return table;
	}

	void setTable(SdbTable table) {
		this.table = table;
	}
}
