/*
 * Holds one field definition of a table, linked to its owning SdbTable and, by file offset, to the
 * next field.
 */
package com.telvobex.jsdb;

public class SdbTableField{
	private SdbTable table = null;
	private long next = 0;
	private String name = null;
	private int type = 0;
	private long fieldBit = 0;
	private int position = 0;
	private long defaultValueReference = 0;

	SdbTableField(){}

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

	public int getType() {
		return type;
	}

	void setType(int type) {
		this.type = type;
	}

	public long getFieldBit() {
		return fieldBit;
	}

	void setFieldBit(long fieldBit) {
		this.fieldBit = fieldBit;
		
		// position is the index of the highest set bit: 0x8 shifts right three times before
		// reaching 0, giving 3, and both 0 and 1 give 0. computeRecordFieldReference uses it to
		// count slots.
		int i = 0;
		long mask = fieldBit;
		while((mask = mask >>> 1) != 0)
			i++;
		
		position = i;
	}

	public int getPosition() {
		return position;
	}
	
	public long getDefaultValueReference() {
		return defaultValueReference;
	}

	void setDefaultValueReference(long defaultValueReference) {
		this.defaultValueReference = defaultValueReference;
	}

	public SdbTable getTable() {
		return table;
	}

	void setTable(SdbTable table) {
		this.table = table;
	}

}
