/*
 * Reads lists built by SdbWriter back through SdbFile. The reader walks linked chains:
 * readAttribute, readTable, readTableRecord and readTableField each take the previous item, or the
 * header or table for the first one, and return null after the last. readVariant takes a field
 * together with a record from the same table object. The tests compare both byte orders, check
 * per-record field masks, and reject a bad signature and a blob length that runs past the file.
 */
package com.telvobex.jsdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SdbFileTest{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Record 2 gives only Hint and Picture, so its mask leaves out GUID and Position.
	 */
	private File list(ByteOrder order) throws IOException{
		return new SdbWriter(order)
			.attribute("Name",SdbVariant.UTF16,"Wörter €")
			.attribute("Lang",SdbVariant.ASCII,"FRENCH")
			.attribute("Date",SdbVariant.INT32,0xF2345678L)
			.table("Cards","GUID",SdbVariant.GUID,"Hint",SdbVariant.UTF16,"Position",SdbVariant.INT32,"Picture",SdbVariant.BLOB)
			.record("GUID",new UUID(0x0123456789ABCDEFL,0xFEDCBA9876543210L),"Hint","h","Position",7,"Picture",new byte[]{1,2,3})
			.record("Hint","only the hint and the picture","Picture",new byte[]{9})
			.write(tmp.newFile());
	}

	/** Everything the reader gives for a file, as text. */
	private List<String> read(File file) throws IOException{
		List<String> read = new ArrayList<String>();
		SdbFile sdb = new SdbFile(file);
		try{
			SdbHeader header = sdb.readHeader();
			read.add(header.getVersion() + " " + header.getGuid() + " " + header.getName());
			for(SdbAttribute a = sdb.readAttribute(header); a != null; a = sdb.readAttribute(a))
				read.add(a.getName() + "=" + sdb.readVariant(a).getAsString());
			for(SdbTable t = sdb.readTable(header); t != null; t = sdb.readTable(t)){
				read.add(t.getName() + " " + t.getRecordCount());
				// The field chain restarts from the table for each record, since every value is
				// read as a pair of field and record.
				for(SdbTableRecord r = sdb.readTableRecord(t); r != null; r = sdb.readTableRecord(r))
					for(SdbTableField f = sdb.readTableField(t); f != null; f = sdb.readTableField(f)){
						SdbVariant value = sdb.readVariant(f,r);
						// A blob prints as its length, followed by the bytes read back from the
						// file.
						read.add(r.getId() + "." + f.getName() + "=" + value.getAsString()
							+ (value.getType() == SdbVariant.BLOB ? Arrays.toString(sdb.readBlobAsByteArray(value.getBlob())) : ""));
					}
			}
		}finally{
			sdb.close();
		}
		return read;
	}

	@Test
	public void bigEndianReadsTheSameAsLittleEndian() throws IOException{
		// The header line holds SdbWriter.write's fixed version 1, GUID and name "Test". Date
		// 0xF2345678 reads back as 4063516280, so INT32 values come out unsigned. Fields missing
		// from record 2 read as null for GUID and 0 for Position.
		List<String> expected = Arrays.asList("1 01234567-89ab-cdef-1122-334455667788 Test",
			"Name=Wörter €","Lang=FRENCH","Date=4063516280","Cards 2",
			"1.GUID={01234567-89AB-CDEF-FEDC-BA9876543210}","1.Hint=h","1.Position=7","1.Picture=3[1, 2, 3]",
			"2.GUID=null","2.Hint=only the hint and the picture","2.Position=0","2.Picture=1[9]");
		assertEquals(expected,read(list(ByteOrder.LITTLE_ENDIAN)));
		// The expected text is the same for both orders, so the reader must take the byte order
		// from the file itself.
		assertEquals(expected,read(list(ByteOrder.BIG_ENDIAN)));
	}

	@Test
	public void aRecordHasValueSlotsOnlyForTheFieldsInItsMask() throws IOException{
		SdbFile sdb = new SdbFile(list(ByteOrder.LITTLE_ENDIAN));
		try{
			SdbTable table = sdb.readTable(sdb.readHeader());
			SdbTableRecord second = sdb.readTableRecord(sdb.readTableRecord(table));
			// 0b1010 sets bit 1 (Hint) and bit 3 (Picture), the bits SdbWriter gives by field
			// index.
			assertEquals(0b1010,second.getFieldMask());
			SdbTableField guid = sdb.readTableField(table);
			SdbTableField hint = sdb.readTableField(guid);
			SdbTableField position = sdb.readTableField(hint);
			SdbTableField picture = sdb.readTableField(position);
			// Position is the field's index in the table: 3 for the fourth field.
			assertEquals(3,picture.getPosition());
			assertNull(sdb.readVariant(guid,second).getGUID());
			// Picture is the fourth field but only the second of the record's two slots, so
			// finding its slot means counting the mask bits below its own.
			assertEquals(1,sdb.readVariant(picture,second).getBlob().getLength());
			try{
				// A record from a fresh readTable is refused for a field of the earlier table
				// object, even though both describe the same table in the file.
				sdb.readVariant(hint,sdb.readTableRecord(sdb.readTable(sdb.readHeader())));
				fail("a record of another read of the table");
			}catch(IllegalArgumentException expected){
			}
		}finally{
			sdb.close();
		}
	}

	@Test
	public void aMalformedSignatureIsRefused() throws IOException{
		File file = tmp.newFile();
		// The first two bytes are neither "DS" nor "SD".
		Files.write(file.toPath(),"XS and more".getBytes());
		try{
			new SdbFile(file);
			fail("opened a file signed XS");
		}catch(IOException e){
			assertEquals("Malformed SDB signature XS",e.getMessage());
		}
	}

	@Test
	public void aBlobLengthPastTheEndOfTheFileIsRefused() throws IOException{
		File file = list(ByteOrder.BIG_ENDIAN);
		SdbFile sdb = new SdbFile(file);
		SdbBlob blob = firstPicture(sdb);
		sdb.close();

		RandomAccessFile raw = new RandomAccessFile(file,"rw");
		// In SdbWriter's blob layout, the length int sits 8 bytes before the data, followed by a
		// zero int.
		raw.seek(blob.getOffset() - 8);
		// Sets the length one byte longer than what remains from the data to the end of the file.
		// RandomAccessFile.writeInt is big-endian, which is why this test builds a big-endian
		// list.
		raw.writeInt((int)(raw.length() - blob.getOffset() + 1));
		raw.close();

		sdb = new SdbFile(file);
		try{
			blob = firstPicture(sdb);
			try{
				// The byte-array read fails with IOException, while the stream below fails at
				// creation with IllegalArgumentException.
				sdb.readBlobAsByteArray(blob);
				fail("read a blob past the end of the file");
			}catch(IOException expected){
			}
			try{
				sdb.getBlobInputStream(blob);
				fail("streamed a blob past the end of the file");
			}catch(IllegalArgumentException expected){
			}
		}finally{
			sdb.close();
		}
	}

	private SdbBlob firstPicture(SdbFile sdb) throws IOException{
		SdbTable table = sdb.readTable(sdb.readHeader());
		// Follows the field chain four steps to reach the fourth field, Picture, then reads it
		// from the first record.
		SdbTableField picture = sdb.readTableField(sdb.readTableField(sdb.readTableField(sdb.readTableField(table))));
		return sdb.readVariant(picture,sdb.readTableRecord(table)).getBlob();
	}
}
