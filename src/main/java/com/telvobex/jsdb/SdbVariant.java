/*
 * Holds one decoded value tagged by type: the constructor used sets the type and fills one of four
 * value fields. Each typed getter throws UnsupportedOperationException when the tag does not
 * match, and getAsString turns any kind into text or null.
 */
package com.telvobex.jsdb;

import java.util.UUID;

public class SdbVariant{
	/**
	 * These are the type codes stored in attribute and field entries, and readVariant in SdbFile
	 * accepts only these five.
	 */
	public static final int INT32 = 0x0001;
	public static final int ASCII = 0x0010;
	public static final int UTF16 = 0x0020;
	public static final int GUID = 0x0200;
	public static final int BLOB = 0x0100;

	private int type = 0;
	private long vInteger = 0;
	private String vString = null;
	private UUID vGUID = null;
	private SdbBlob vBlob;
	
	SdbVariant(long integer){
		type = INT32;
		vInteger = integer;
	}
	
	/**
	 * Used for both ASCII and UTF16, so the caller supplies the type.
	 */
	SdbVariant(int type,String string){
		this.type = type;
		vString = string;
	}
	
	SdbVariant(UUID guid){
		type = GUID;
		vGUID = guid;
	}
	
	SdbVariant(SdbBlob blob){
		type = BLOB;
		vBlob = blob;
	}

	public int getType() {
		return type;
	}

	public long getInteger() {
		if(type != INT32)
			throw new UnsupportedOperationException("Invalid SdbVariant type " + type + " expected INT32");
		
		return vInteger;
	}

	public String getString() {
		if(type != ASCII && type != UTF16)
			throw new UnsupportedOperationException("Invalid SdbVariant type " + type + " exprected ASCII|UTF16");
		
		return vString;
	}
	
	public UUID getGUID(){
		if(type != GUID)
			throw new UnsupportedOperationException("Invalid SdbVariant type " + type + " expected GUID");
		
		return vGUID;
	}
	
	public SdbBlob getBlob(){
		if(type != BLOB)
			throw new UnsupportedOperationException("Invalid SdbVariant type " + type + " exprected BLOB");
		
		return vBlob;
	}
	
	public String getAsString(){
		switch(type){
			case INT32:
				return Long.toString(getInteger());
			case ASCII:
			case UTF16:
				return getString();
			case GUID:
				// Uppercase and braced, for example {0123ABCD-...}. A null GUID gives null.
				return getGUID() != null ? "{" + getGUID().toString().toUpperCase() + "}" : null;
			case BLOB:
				SdbBlob blob = getBlob();
				// A blob renders as its length, so a length of 512 gives "512", while a null blob
				// or a zero length gives null.
				return blob != null ? (blob.getLength() > 0 ? Long.toString(blob.getLength()) : null) : null;
			default:
				throw new IllegalStateException("Unknown SdbVariant type " + type);
		}
	}
}
