/*
 * A partial visitor whose section gates all return true and whose closing hooks do nothing. A
 * subclass only supplies the per-item callbacks left abstract: attributes, tables, table fields,
 * records, record fields and blob streams. Any gate can still be overridden to return false, which
 * skips that section.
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

public abstract class SdbAbstractVisitor
	implements SdbVisitor
{
	@Override
	public boolean onBeforeProcessing(SdbHeader header) {
		return true;
	}
	
	@Override
	public boolean onBeforeAttributes() {
		return true;
	}

	@Override
	public abstract void onAttribute(SdbAttribute attribute, SdbVariant value);

	@Override
	public void onAfterAttributes() {
	}

	@Override
	public boolean onBeforeTables() {
		return true;
	}

	@Override
	public abstract boolean onBeforeTable(SdbTable table);

	@Override
	public boolean onBeforeTableFields() {
		return true;
	}

	@Override
	public abstract void onTableField(SdbTableField field, SdbVariant value);

	@Override
	public void onAfterTableFields() {
	}

	@Override
	public boolean onBeforeTableRecords() {
		return true;
	}

	@Override
	public abstract boolean onBeforeTableRecord(SdbTableRecord record);

	@Override
	public abstract boolean onTableRecordField(SdbTableField field, SdbVariant value);

	@Override
	public abstract void onTableRecordFieldBinaryStream(InputStream is) throws IOException;

	@Override
	public void onAfterTableRecord() {
	}

	@Override
	public void onAfterTableRecords() {
	}

	@Override
	public void onAfterTable() {
	}

	@Override
	public void onAfterTables() {
	}

	@Override
	public void onAfterProcessing() {
	}
}
