/*
 * Builds an SDB file in memory from the back: attribute, table and record calls only collect data
 * until write. write appends values and chain nodes to a byte buffer behind 100 reserved header
 * bytes, gives each node the offset of the node after it, and fills in the header last. Offset 0
 * is the header, so a next offset of 0 ends a chain. All offsets and references are stored as
 * 32-bit ints in the chosen byte order.
 */
package com.telvobex.jsdb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Test helper: writes an SDB file in the layout that SdbFile reads. Field i of a table gets the
 * field bit 1 << i; a record holds only the fields it is given values for.
 */
public class SdbWriter{
	private final ByteOrder order;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Each entry holds name, type code and value.
	 */
	private final List<Object[]> attributes = new ArrayList<Object[]>();
	/**
	 * Each entry holds the table name, its field name-type pairs and its list of record maps.
	 */
	private final List<Object[]> tables = new ArrayList<Object[]>();

	public SdbWriter(ByteOrder order){
		this.order = order;
		// Room for the header that write fills last: 2 signature bytes, a short version, 16 GUID
		// bytes, a 64-byte name and four ints add up to 100.
		out.write(new byte[100],0,100);
	}

	public SdbWriter attribute(String name,int type,Object value){
		attributes.add(new Object[]{name,type,value});
		return this;
	}

	/**
	 * Starts a table; nameTypePairs are its fields, as "Name", SdbVariant.TYPE, ...
	 */
	public SdbWriter table(String name,Object... nameTypePairs){
		tables.add(new Object[]{name,nameTypePairs,new ArrayList<Map<String,Object>>()});
		return this;
	}

	/**
	 * Adds a record to the last table; nameValuePairs are the fields it holds.
	 */
	@SuppressWarnings("unchecked")
	public SdbWriter record(Object... nameValuePairs){
		// The record goes to the last table added, so calling this before any table throws. A
		// field named twice keeps its later value.
		Map<String,Object> values = new HashMap<String,Object>();
		for(int i = 0; i < nameValuePairs.length; i += 2)
			values.put((String)nameValuePairs[i],nameValuePairs[i + 1]);
		((List<Map<String,Object>>)tables.get(tables.size() - 1)[2]).add(values);
		return this;
	}

	@SuppressWarnings("unchecked")
	public File write(File file) throws IOException{
		long attributeNext = 0;
		// Walks backwards so each node, when written, already knows the offset of the node after
		// it; each value is written before the node that refers to it.
		for(int i = attributes.size() - 1; i >= 0; i--){
			Object[] attribute = attributes.get(i);
			long reference = value((Integer)attribute[1],attribute[2]);
			// Attribute node, 44 bytes: next offset, a 34-byte name, a short type and an int value
			// reference.
			ByteBuffer node = buffer(44).putInt((int)attributeNext);
			name(node,(String)attribute[0],34).putShort((short)(int)(Integer)attribute[1]).putInt((int)reference);
			attributeNext = put(node);
		}

		long tableNext = 0;
		for(int t = tables.size() - 1; t >= 0; t--){
			Object[] fields = (Object[])tables.get(t)[1];
			List<Map<String,Object>> records = (List<Map<String,Object>>)tables.get(t)[2];

			long fieldNext = 0;
			// i steps over name-type pairs, so field number i / 2 gets bit 1 << (i / 2). Each
			// field node has 48 bytes: next offset, a 32-byte name, the type, a zero short, the
			// bit and a zero int.
			for(int i = fields.length - 2; i >= 0; i -= 2){
				ByteBuffer node = buffer(48).putInt((int)fieldNext);
				name(node,(String)fields[i],32).putShort((short)(int)(Integer)fields[i + 1]).putShort((short)0).putInt(1 << (i / 2)).putInt(0);
				fieldNext = put(node);
			}

			long recordNext = 0;
			for(int r = records.size() - 1; r >= 0; r--){
				Map<String,Object> values = records.get(r);
				// One 4-byte slot per value given, in field order rather than map order, since the
				// loop runs over the fields. For a record with no values the slot buffer is empty,
				// and its reference is just the current end of the output.
				ByteBuffer slots = buffer(4 * values.size());
				int mask = 0;
				for(int i = 0; i < fields.length; i += 2)
					if(values.containsKey(fields[i])){
						mask |= 1 << (i / 2);
						slots.putInt((int)value((Integer)fields[i + 1],values.get(fields[i])));
					}
				long reference = put(slots);
				// Record node, 20 bytes: next offset, id r + 1 so ids start at 1, a zero, the slot
				// reference and the mask.
				recordNext = put(buffer(20).putInt((int)recordNext).putInt(r + 1).putInt(0).putInt((int)reference).putInt(mask));
			}

			// Table node, 64 bytes: next offset, a 32-byte name, a zero, the record count twice, a
			// zero, the first record, id t + 1 and the first field.
			ByteBuffer node = buffer(64).putInt((int)tableNext);
			name(node,(String)tables.get(t)[0],32).putInt(0).putInt(records.size()).putInt(records.size()).putInt(0)
				.putInt((int)recordNext).putInt(t + 1).putInt((int)fieldNext);
			tableNext = put(node);
		}

		byte[] bytes = out.toByteArray();
		ByteBuffer header = ByteBuffer.wrap(bytes).order(order);
		// The signature is "DS" for little-endian and "SD" for big-endian, followed by version 1.
		header.put((order == ByteOrder.LITTLE_ENDIAN ? "DS" : "SD").getBytes()).putShort((short)1);
		guid(header,new UUID(0x0123456789ABCDEFL,0x1122334455667788L));
		name(header,"Test",64).putInt(0).putInt(0).putInt((int)attributeNext).putInt((int)tableNext);
		Files.write(file.toPath(),bytes);
		return file;
	}

	/**
	 * Writes a value and returns its reference; INT32 values are the reference itself.
	 */
	private long value(int type,Object value){
		switch(type){
			case SdbVariant.INT32:
				// INT32 values live in the slot itself; the later cast to int keeps the low 32
				// bits, which is how 0xF2345678 fits.
				return ((Number)value).longValue();
			case SdbVariant.ASCII:
				byte[] ascii = ((String)value).getBytes();
				return put(buffer(2 + ascii.length).putShort((short)ascii.length).put(ascii));
			case SdbVariant.UTF16:
				String string = (String)value;
				// The short holds the character count, not the byte count, and each char is XORed
				// with 0x7E before it is written.
				ByteBuffer utf16 = buffer(2 + 2 * string.length()).putShort((short)string.length());
				for(char c : string.toCharArray())
					utf16.putChar((char)(c ^ 0x7E));
				return put(utf16);
			case SdbVariant.GUID:
				return put(guid(buffer(16),(UUID)value));
			default:
				// Any other type code is written as a blob: a length int, a zero int, then the
				// data.
				byte[] blob = (byte[])value;
				return put(buffer(8 + blob.length).putInt(blob.length).putInt(0).put(blob));
		}
	}

	private ByteBuffer guid(ByteBuffer buffer,UUID guid){
		long high = guid.getMostSignificantBits();
		// The first 8 GUID bytes follow the buffer's byte order; the last 8 come from a fresh
		// ByteBuffer, which is always big-endian.
		buffer.putInt((int)(high >>> 32)).putShort((short)(high >>> 16)).putShort((short)high);
		return buffer.put(ByteBuffer.allocate(8).putLong(guid.getLeastSignificantBits()).array());
	}

	private ByteBuffer name(ByteBuffer buffer,String name,int width){
		byte[] bytes = name.getBytes();
		// Pads with zeros up to width; a name longer than width makes the padding size negative
		// and throws.
		buffer.put(bytes).put(new byte[width - bytes.length]);
		return buffer;
	}

	private ByteBuffer buffer(int length){
		return ByteBuffer.allocate(length).order(order);
	}

	private long put(ByteBuffer buffer){
		long offset = out.size();
		// Writes only up to the buffer's position, so any capacity left unused never reaches the
		// file.
		out.write(buffer.array(),0,buffer.position());
		return offset;
	}
}
