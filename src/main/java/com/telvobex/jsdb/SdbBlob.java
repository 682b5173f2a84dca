package com.telvobex.jsdb;

/**
 * A blob value: length bytes of data that start at offset in the file.
 */
public class SdbBlob{
	private long length = 0;
	private long offset = 0;

	SdbBlob(){}

	public long getLength() {
		return length;
	}

	void setLength(long length) {
		this.length = length;
	}

	public long getOffset() {
		return offset;
	}

	void setOffset(long offset) {
		this.offset = offset;
	}
}
