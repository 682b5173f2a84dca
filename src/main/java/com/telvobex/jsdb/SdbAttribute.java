/*
 * Holds one decoded entry of the attribute list: next is the file offset of the following entry, 0
 * at the end, and SdbFile.readVariant resolves type with reference into a value.
 */
package com.telvobex.jsdb;

public class SdbAttribute{
	private long next = 0;
	private String name = null;
	private int type = 0;
	private long reference = 0;

	SdbAttribute(){}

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

	public long getReference() {
		return reference;
	}

	void setReference(long reference) {
		this.reference = reference;
	}
}
