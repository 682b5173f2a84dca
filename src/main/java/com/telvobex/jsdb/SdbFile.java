/*
 * Decodes a binary database file read through one read-only RandomAccessFile. The constructor
 * checks a 2-byte signature to fix the byte order, and readHeader decodes the fixed header. The
 * paired readAttribute, readTable, readTableField and readTableRecord overloads walk singly linked
 * lists of fixed-size entries, starting from an offset in the header or table and following each
 * entry's next offset until it is 0. readVariant turns a type and reference pair into an integer,
 * string, GUID or blob, and close releases the file.
 */
package com.telvobex.jsdb;

import com.telvobex.io.FileFragmentInputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.util.Date;
import java.util.UUID;

public class SdbFile{
	private RandomAccessFile sdb = null;
	private ByteOrder endianess = null;
	
	public SdbFile(File file) throws IOException{
		// Every later read seeks this one shared file pointer, so calls on one instance depend on
		// running one at a time.
		sdb = new RandomAccessFile(file,"r");
		try{
			String signature = readSignature();
			// "DS" selects little-endian and "SD" big-endian decoding for every later multi-byte
			// value, and any other signature fails.
			if(signature.equals("DS"))
				endianess = ByteOrder.LITTLE_ENDIAN;
			else if(signature.equals("SD"))
				endianess = ByteOrder.BIG_ENDIAN;
			else
				throw new IOException("Malformed SDB signature " + signature);
		}catch(IOException e){
			// Closes the file before rethrowing, so a bad signature or read error leaves no open
			// handle.
			sdb.close();
			throw e;
		}
	}
	
	public void close() throws IOException{
		sdb.close();
	}
	
	public ByteOrder getEndianess(){
		return endianess;
	}
	
	//indentity
	
	protected String readSignature() throws IOException{
		byte [] buffer = new byte[2];
		sdb.read(buffer);
		// Runs right after opening, so these are the first two bytes of the file, decoded with the
		// platform default charset.
		return new String(buffer);
	}
	
	//numbers decoding
	
	protected ByteBuffer readByteBuffer(long offset,int length) throws IOException{
		// Seeks to an absolute offset and copies length bytes into a buffer ordered by the file's
		// endianness, so getInt and getShort decode in that order.
		sdb.seek(offset);
		byte [] bytes = new byte[length];
		sdb.read(bytes);
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		buffer.order(endianess);
		buffer.rewind();
		return buffer;
	}
	
	//header parsing
	
	public SdbHeader readHeader() throws IOException{
		// Fixed 100-byte layout: signature 0-1, version 2-3, GUID 4-19, name 20-83, creation
		// 84-87, modification 88-91, attribute list offset 92-95, table list offset 96-99.
		ByteBuffer buffer = readByteBuffer(0,100);
		
		SdbHeader header = new SdbHeader();
		buffer.position(2);
		// Masking reads the value as unsigned, so a raw short of -1 becomes 65535; the 32-bit
		// fields are masked into longs the same way.
		header.setVersion(0xFFFF & buffer.getShort());
		header.setGuid(decodeUUID(buffer));
		header.setName(decodeASCIIString(buffer,64));
		header.setCreationTimestamp(decodeTimestamp(buffer));
		header.setModificationTimestamp(decodeTimestamp(buffer));
		header.setAttributesOffset(0xFFFFFFFFL & buffer.getInt());
		header.setTablesOffset(0xFFFFFFFFL & buffer.getInt());
		return header;
	}
	
	//SdbAttribute parsing
	
	protected SdbAttribute readAttribute(long offset) throws IOException{
		// Fixed 44-byte entry: next 0-3, name 4-37, type 38-39, reference 40-43.
		ByteBuffer buffer = readByteBuffer(offset,44);
		
		SdbAttribute attribute = new SdbAttribute();
		attribute.setNext(0xFFFFFFFFL & buffer.getInt());
		attribute.setName(decodeASCIIString(buffer,34));
		attribute.setType(0xFFFF & buffer.getShort());
		attribute.setReference(0xFFFFFFFFL & buffer.getInt());
		return attribute;
	}

	public SdbAttribute readAttribute(SdbHeader header) throws IOException{
		// An offset of 0 means the list is empty and yields null.
		if(header.getAttributesOffset() != 0)
			return readAttribute(header.getAttributesOffset());
		else
			return null;
	}

	/**
	 * Call with the previous entry until null to walk the list; a next of 0 ends it.
	 */
	public SdbAttribute readAttribute(SdbAttribute current) throws IOException{
		if(current.getNext() != 0)
			return readAttribute(current.getNext());
		else
			return null;
	}
	
	//SdbTable parsing

	protected SdbTable readTable(long offset) throws IOException{
		// Fixed 64-byte entry: next 0-3, name 4-35, modification time 36-39, then six unsigned
		// ints from 40 to 63 in the order set below.
		ByteBuffer buffer = readByteBuffer(offset,64);

		SdbTable table = new SdbTable();
		table.setNext(0xFFFFFFFFL & buffer.getInt());
		table.setName(decodeASCIIString(buffer,32));
		table.setModificationTime(decodeTimestamp(buffer));
		table.setRecordCount(0xFFFFFFFFL & buffer.getInt());
		table.setLastRecordId(0xFFFFFFFFL & buffer.getInt());
		table.setLastRecordOffset(0xFFFFFFFFL & buffer.getInt());
		table.setFirstRecordOffset(0xFFFFFFFFL & buffer.getInt());
		table.setTableId(0xFFFFFFFFL & buffer.getInt());
		table.setFieldHeaderOffset(0xFFFFFFFFL & buffer.getInt());
		return table;
	}
	
	public SdbTable readTable(SdbHeader header) throws IOException{
		if(header.getTablesOffset() != 0)
			return readTable(header.getTablesOffset());
		else
			return null;
	}
	
	public SdbTable readTable(SdbTable current) throws IOException{
		if(current.getNext() != 0)
			return readTable(current.getNext());
		else
			return null;
	}
	
	//TableField parsing
	
	protected SdbTableField readTableField(SdbTable table,long offset) throws IOException{
		// Fixed 48-byte entry: next 0-3, name 4-35, type 36-37, two skipped bytes 38-39, field bit
		// 40-43, default value reference 44-47.
		ByteBuffer buffer = readByteBuffer(offset,48);

		SdbTableField field = new SdbTableField();
		// Storing the owning table lets the next field inherit it and lets
		// computeRecordFieldReference match fields to records.
		field.setTable(table);
		field.setNext(0xFFFFFFFFL & buffer.getInt());
		field.setName(decodeASCIIString(buffer,32));
		field.setType(0xffff & buffer.getShort());
		buffer.position(buffer.position() + 2); //skip 2 unknown bytes
		field.setFieldBit(0xFFFFFFFFL & buffer.getInt());
		field.setDefaultValueReference(0xFFFFFFFFL & buffer.getInt());
		return field;
	}
	
	public SdbTableField readTableField(SdbTable table) throws IOException{
		if(table.getFieldHeaderOffset() != 0)
			return readTableField(table,table.getFieldHeaderOffset());
		else
			return null;
	}
	
	public SdbTableField readTableField(SdbTableField current) throws IOException{
		if(current.getNext() != 0)
			return readTableField(current.getTable(),current.getNext());
		else
			return null;
	}
	
	// TableRecord parsing
	
	protected SdbTableRecord readTableRecord(SdbTable table,long offset) throws IOException{
		// Fixed 20-byte entry: next 0-3, id 4-7, modification time 8-11, reference to the packed
		// field values 12-15, field mask 16-19.
		ByteBuffer buffer = readByteBuffer(offset,20);
		
		SdbTableRecord record = new SdbTableRecord();
		record.setTable(table);
		record.setNext(0xFFFFFFFFL & buffer.getInt());
		record.setId(0xFFFFFFFFL & buffer.getInt());
		record.setModificationTime(decodeTimestamp(buffer));
		record.setReference(0xFFFFFFFFL & buffer.getInt());
		record.setFieldMask(0xFFFFFFFFL & buffer.getInt());
		
		return record;
	}

	public SdbTableRecord readTableRecord(SdbTable table) throws IOException{
		if(table.getFirstRecordOffset() != 0)
			return readTableRecord(table,table.getFirstRecordOffset());
		else
			return null;
	}
	
	public SdbTableRecord readTableRecord(SdbTableRecord current) throws IOException{
		if(current.getNext() != 0)
			return readTableRecord(current.getTable(),current.getNext());
		else
			return null;
	}
	
	//Variant parsing
	
	protected SdbVariant readVariant(int type,long reference) throws IOException{
		// Any type code other than the five SdbVariant constants throws IllegalArgumentException.
		switch(type){
			case SdbVariant.ASCII:
			case SdbVariant.UTF16:
				return new SdbVariant(type,readString(type,reference));
			case SdbVariant.BLOB:
				return new SdbVariant(readBlob(type,reference));
			case SdbVariant.INT32:
				return new SdbVariant(readInteger(type,reference));
			case SdbVariant.GUID:
				return new SdbVariant(readGUID(type,reference));
			default:
				throw new IllegalArgumentException("Unknow value type: " + type);
		}
	}
	
	public SdbVariant readVariant(SdbAttribute attribute) throws IOException{
		return readVariant(attribute.getType(),attribute.getReference());
	}

	public SdbVariant readVariant(SdbTableField field) throws IOException{
		// Uses the reference stored in the field entry itself rather than one taken from a record.
		return readVariant(field.getType(),field.getDefaultValueReference());
	}

	public SdbVariant readVariant(SdbTableField field,SdbTableRecord record) throws IOException{
		// The record's packed slot for this field becomes the reference, or 0 when the record
		// leaves the field empty.
		return readVariant(field.getType(),computeRecordFieldReference(field,record));
	}
	
	//values parsing
	
	protected long computeRecordFieldReference(SdbTableField field,SdbTableRecord record) throws IOException{
		// Tables are compared by identity, so the field and the record must come from reads with
		// the same SdbTable instance, not from two separate reads of one table.
		if(field.getTable() != record.getTable())
			throw new IllegalArgumentException("SdbTableField and SdbTableRecord MUST belong to the same SdbTable !");
			
		// A field missing from the record's mask has no slot and yields reference 0.
		if((field.getFieldBit() & record.getFieldMask()) != 0){
			long filledFieldsMask = record.getFieldMask();
			int fieldPosition = field.getPosition();
			int fieldOffset = 0;
			
			// Each filled field below this one takes a 4-byte slot: a mask of 0b1011 with field
			// position 3 counts bits 0 and 1, giving offset 8.
			for(int i = 0; i < fieldPosition; i++)
				if((filledFieldsMask & (1 << i)) > 0)
					fieldOffset += 4; //all fields seems to be 32 bits
			
			return 0xFFFFFFFFL & readByteBuffer(record.getReference() + fieldOffset,4).getInt();
		}else
			return 0;
	}

	protected long readInteger(int type,long reference) throws IOException{
		// An INT32 value sits inline in the 32-bit reference slot, so the reference itself is the
		// value.
		return reference;
	}
	
	protected UUID readGUID(int type,long reference) throws IOException{
		// A 0 reference yields null; otherwise the 16 bytes at the reference are decoded as for
		// the header GUID.
		if(reference != 0)
			return decodeUUID(readByteBuffer(reference,16));
		else
			return null;
	}
	
	protected String readString(int type,long reference) throws IOException{
		String string = null;
		
		if(reference != 0){
			sdb.seek(reference);
			
			// The 2-byte character count is read raw and byte-swapped for little-endian files so
			// that length[0] is the high byte, so bytes 05 00 in a little-endian file give 5.
			byte [] length = new byte[2];
			sdb.read(length);
			if(endianess == ByteOrder.LITTLE_ENDIAN){
				byte tmp = length[0];
				length[0] = length[1];
				length[1] = tmp;
			}
			int charsLength = ((0xFF & length[0]) << 8) | (0xFF & length[1]);
			// UTF16 takes two bytes per character, so a count of 5 reads 10 bytes, while ASCII
			// reads 5.
			byte [] buffer = new byte[charsLength * (type == SdbVariant.UTF16 ? 2 : 1)];
			sdb.read(buffer);
			
			// UTF16 units are decoded in the file's byte order, and the ASCII path below uses the
			// platform default charset.
			if(type == SdbVariant.UTF16){
				ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
				byteBuffer.order(endianess);
				byteBuffer.rewind();
				CharBuffer charBuffer = byteBuffer.asCharBuffer();
				// Each UTF16 unit is XORed with 0x7E in place before the text is built.
				for(int i = 0; i < charBuffer.length(); i++)
					charBuffer.put(i,(char)(charBuffer.get(i) ^ 0x7E));
				
				string = charBuffer.toString();
			}else
				string = new String(buffer);
		}
		
		return string;
	}
	
	protected SdbBlob readBlob(int type,long reference) throws IOException{
		SdbBlob blob = null;
		if(reference != 0){
			// The first 4 bytes at the reference hold the unsigned data length.
			long length = 0xFFFFFFFFL & readByteBuffer(reference,4).getInt();
			
			blob = new SdbBlob();
			blob.setLength(length);
			// A blob entry at offset 1000 therefore has its data starting at 1008.
			blob.setOffset(reference + 8); //length + unk
		}
		return blob;
	}

	public byte [] readBlobAsByteArray(SdbBlob blob) throws IOException{
		long length = blob.getLength();
		// Rejects lengths that cannot fit an int array or that run past the file end: offset 900
		// and length 200 in a 1000-byte file fail because only 100 bytes remain.
		if((length < 0) || (length > Integer.MAX_VALUE) || (blob.getOffset() < 0) || (length > sdb.length() - blob.getOffset()))
			throw new IOException("Malformed SDB blob length " + length + " at offset " + blob.getOffset());
		byte [] buffer = new byte[(int)length];
		sdb.seek(blob.getOffset());
		sdb.read(buffer);
		return buffer;
	}
	
	public InputStream getBlobInputStream(SdbBlob blob) throws IOException{
		// The stream reads through this same RandomAccessFile, so other reads on this SdbFile move
		// its position; consume it before making them.
		return new FileFragmentInputStream(sdb,blob.getOffset(),blob.getLength());
	}
	
	//components parsers

	protected String decodeASCIIString(ByteBuffer buffer,int length) throws IOException{
		byte [] bytes = new byte[length];
		buffer.get(bytes);
		// Reads exactly length bytes and advances the buffer; trim then drops NUL and space
		// padding at both ends.
		return new String(bytes).trim();
	}
	
	protected UUID decodeUUID(ByteBuffer buffer) throws IOException{
		// The first int and the two shorts form the high 64 bits and follow the file's byte order,
		// while the last eight bytes are taken one by one in file order.
		return new UUID(((0xFFFFFFFFl & buffer.getInt()) << 32) | ((0xFFFFl & buffer.getShort()) << 16) | (0xFFFFl & buffer.getShort()),
										((0xFFl & buffer.get()) << 56) | ((0xFFl & buffer.get()) << 48) | ((0xFFl & buffer.get()) << 40) | ((0xFFl & buffer.get()) << 32) |
											((0xFFl & buffer.get()) << 24) | ((0xFFl & buffer.get()) << 16) | ((0xFFl & buffer.get()) << 8) | (0xFFl & buffer.get()));
	}

	protected Date decodeTimestamp(ByteBuffer buffer) throws IOException{
		// The value is unsigned seconds since the Unix epoch, converted to milliseconds, so a
		// stored 60 becomes 60000.
		return new Date((0xFFFFFFFFL & buffer.getInt()) * 1000);
	}
}
