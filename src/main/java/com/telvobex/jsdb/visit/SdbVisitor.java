/*
 * Defines the callbacks a file traversal invokes in nested order, with each onBefore hook paired
 * with an onAfter hook. A boolean hook returning false skips its section. The result of
 * onTableRecordField decides whether a blob value's content is passed to
 * onTableRecordFieldBinaryStream.
 */
package com.telvobex.jsdb.visit;

import com.telvobex.jsdb.SdbAttribute;
import com.telvobex.jsdb.SdbHeader;
import com.telvobex.jsdb.SdbTable;
import com.telvobex.jsdb.SdbTableField;
import com.telvobex.jsdb.SdbTableRecord;
import com.telvobex.jsdb.SdbVariant;

import java.io.IOException;
import java.io.InputStream;

public interface SdbVisitor {

	public boolean onBeforeProcessing(SdbHeader header);
	
	public boolean onBeforeAttributes();

	public void onAttribute(SdbAttribute attribute, SdbVariant value);

	public void onAfterAttributes();

	public boolean onBeforeTables();

	public boolean onBeforeTable(SdbTable table);

	public boolean onBeforeTableFields();

	public void onTableField(SdbTableField field, SdbVariant value);

	public void onAfterTableFields();

	public boolean onBeforeTableRecords();

	public boolean onBeforeTableRecord(SdbTableRecord record);

	public boolean onTableRecordField(SdbTableField field, SdbVariant value);

	/**
	 * The traversal closes the stream after this returns.
	 */
	public void onTableRecordFieldBinaryStream(InputStream is) throws IOException;

	public void onAfterTableRecord();

	public void onAfterTableRecords();

	public void onAfterTable();

	public void onAfterTables();
	
	public void onAfterProcessing();
}
