/*
 * Walks an Sdb file from front to back and reports each part to a visitor in a fixed nested order:
 * the header, then the attributes, then each table with its fields and records. Each read takes
 * the previous item and returns the next one, and null ends the sequence. A false result from an
 * onBefore hook skips both that section's contents and its matching onAfter call.
 */
package com.telvobex.jsdb.visit;

import com.telvobex.jsdb.SdbAttribute;
import com.telvobex.jsdb.SdbBlob;
import com.telvobex.jsdb.SdbFile;
import com.telvobex.jsdb.SdbHeader;
import com.telvobex.jsdb.SdbTable;
import com.telvobex.jsdb.SdbTableField;
import com.telvobex.jsdb.SdbTableRecord;
import com.telvobex.jsdb.SdbVariant;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class SdbVisitableFile
	extends SdbFile
{
	public SdbVisitableFile(File file) throws IOException {
		super(file);
	}

	public void accept(SdbVisitor v) throws IOException {
		SdbHeader header = readHeader();

		if (v.onBeforeProcessing(header)) {
			if (v.onBeforeAttributes()) {
				SdbAttribute attr = readAttribute(header);
				while (attr != null) {
					SdbVariant value = readVariant(attr);
					v.onAttribute(attr, value);
					attr = readAttribute(attr);
				}
				v.onAfterAttributes();
			}

			if (v.onBeforeTables()) {
				SdbTable tab = readTable(header);

				while (tab != null) {
					if (v.onBeforeTable(tab)) {
						boolean fields = v.onBeforeTableFields();

						// Fields are read and kept even when the visitor declined field callbacks,
						// because each record's values are read per field, in this list's order.
						List<SdbTableField> tabFields = new LinkedList<SdbTableField>();
						SdbTableField field = readTableField(tab);
						while (field != null) {
							if (fields) {
								SdbVariant value = readVariant(field);
								v.onTableField(field, value);
							}
							tabFields.add(field);
							field = readTableField(field);
						}
						if (fields) {
							v.onAfterTableFields();
						}

						if (v.onBeforeTableRecords()) {
							SdbTableRecord record = readTableRecord(tab);
							while (record != null) {
								if (v.onBeforeTableRecord(record)) {
									for (SdbTableField tfield : tabFields) {
										SdbVariant value = readVariant(tfield, record);
										boolean useValue = v.onTableRecordField(tfield, value);
										// a blob value's content is streamed separately
										if (useValue && value.getType() == SdbVariant.BLOB) {
											SdbBlob blob = value.getBlob();
											if (blob != null && blob.getLength() > 0) {
												// The stream is opened only when the visitor kept
												// the value and the blob has a positive length. The
												// finally block closes it even if the visitor
												// throws.
												InputStream blobIs = getBlobInputStream(blob);
												try {
													v.onTableRecordFieldBinaryStream(blobIs);
												} finally {
													blobIs.close();
												}
											}
										}
									}
									v.onAfterTableRecord();
								}
								// The next record is read even when the visitor skipped this one,
								// so skipping never ends the loop.
								record = readTableRecord(record);
							}
							v.onAfterTableRecords();
						}
						v.onAfterTable();
					}

					tab = readTable(tab);
				}
				v.onAfterTables();
			}
			v.onAfterProcessing();
		}
	}
}
