/*
 * Carries the values SdbFile.readHeader decodes from the start of the file, and its
 * package-private setters mean only this package fills it. The attribute and table offsets are
 * where SdbFile begins walking those two linked lists, and 0 in either means that list is empty.
 */
package com.telvobex.jsdb;

import java.util.Date;
import java.util.UUID;

public class SdbHeader{
	private String signature = null;
	private int version = 0;
	private UUID guid = null;
	private String name = null;
	/**
	 * When set by readHeader these come from whole seconds, so their millisecond part is zero.
	 */
	private Date creationTimestamp = null;
	private Date modificationTimestamp = null;
	/**
	 * Unsigned 32-bit values widened to long, so offsets up to 4294967295 stay positive.
	 */
	private long attributesOffset = 0;
	private long tablesOffset = 0;

	SdbHeader(){}

	public String getSignature() {
		return signature;
	}

	void setSignature(String signature) {
		this.signature = signature;
	}

	public int getVersion() {
		return version;
	}

	void setVersion(int version) {
		this.version = version;
	}

	public UUID getGuid() {
		return guid;
	}

	void setGuid(UUID guid) {
		this.guid = guid;
	}

	public String getName() {
		return name;
	}

	void setName(String name) {
		this.name = name;
	}

	public Date getCreationTimestamp() {
		return creationTimestamp;
	}

	void setCreationTimestamp(Date creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	public Date getModificationTimestamp() {
		return modificationTimestamp;
	}

	void setModificationTimestamp(Date modificationTimestamp) {
		this.modificationTimestamp = modificationTimestamp;
	}

	public long getAttributesOffset() {
		return attributesOffset;
	}

	void setAttributesOffset(long attributesOffset) {
		this.attributesOffset = attributesOffset;
	}

	public long getTablesOffset() {
		return tablesOffset;
	}

	void setTablesOffset(long tablesOffset) {
		this.tablesOffset = tablesOffset;
	}
}
