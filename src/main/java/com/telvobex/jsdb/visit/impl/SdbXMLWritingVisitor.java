/*
 * Writes a file's contents as XML to the given writer as the traversal calls it. The header GUID
 * and the attributes become attributes of the root element, each table becomes a Table element,
 * and each record becomes a Record element with one child per non-empty field value. Blob contents
 * go to separate files in streamDir, named from the current field name and record id. Field
 * definitions are declined, and I/O failures are rethrown as RuntimeException because most hooks
 * declare no checked exception.
 */
package com.telvobex.jsdb.visit.impl;

import com.telvobex.jsdb.SdbAttribute;
import com.telvobex.jsdb.SdbHeader;
import com.telvobex.jsdb.SdbTable;
import com.telvobex.jsdb.SdbTableField;
import com.telvobex.jsdb.SdbTableRecord;
import com.telvobex.jsdb.SdbVariant;
import com.telvobex.jsdb.visit.SdbAbstractVisitor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

public class SdbXMLWritingVisitor
		extends SdbAbstractVisitor
{
	private Writer wr;
	private String encoding;
	private File streamDir;
	/**
	 * Id of the record being written; it is reset to 0 at each table start and used with fieldName
	 * to name blob files.
	 */
	private long record;
	private String fieldName;

	public SdbXMLWritingVisitor(Writer wr, String encoding, File streamDir) {
		this.encoding = encoding;
		this.wr = wr;
		this.streamDir = streamDir;
	}

	@Override
	public boolean onBeforeProcessing(SdbHeader header) {
		try {
			// The root tag is left open so that attributes can be appended and onAfterAttributes
			// can add the closing bracket.
			wr.write("<?xml version=\"1.0\" encoding=\"");
			wr.write(encoding);
			wr.write("\"?>\n");
			wr.write("<VMExport Application=\"SDB2XML\" ");
			wr.write("DB_GUID=\"{");
			wr.write(header.getGuid().toString().toUpperCase());
			wr.write("}\"");
			return true;
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public void onAttribute(SdbAttribute attribute, SdbVariant value) {

		try {
			String svalue = value.getAsString();

			if (svalue != null && svalue.length() > 0) {
				wr.write(" ");
				wr.write(attribute.getName());
				wr.write("=\"");
				// The & is replaced first so that the ampersands in entities added by the later
				// replacements are not escaped again.
				wr.write(svalue.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;"));
				wr.write("\"");
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public void onAfterAttributes() {
		try {
			wr.write(">\n");
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public boolean onBeforeTable(SdbTable table) {
		try {
			wr.write("<Table Name=\"");
			wr.write(table.getName().replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;"));
			wr.write("\" RecordsCount=\"");
			wr.write(Long.toString(table.getRecordCount()));
			wr.write("\">\n");
			record = 0;
			return true;
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public boolean onBeforeTableFields() {
		// Declining only stops field callbacks; the traversal still collects the fields it needs
		// to read record values.
		return false;
	}

	@Override
	public void onTableField(SdbTableField field, SdbVariant value) {

	}

	@Override
	public boolean onBeforeTableRecord(SdbTableRecord record) {
		try {
			wr.write("<Record Id=\"");
			wr.write(Long.toString(record.getId()));
			wr.write("\">\n");
			this.record = record.getId();
			return true;
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public boolean onTableRecordField(SdbTableField field, SdbVariant value) {
		try {
			String svalue = value.getAsString();

			// A null or empty value writes no element, but fieldName is still updated below so
			// that a blob stream for this field gets the right file name.
			if (svalue != null && svalue.length() > 0) {
				wr.write("<");
				wr.write(field.getName());
				wr.write(">");
				// text-typed values (ASCII or UTF16) are escaped for XML
				if ((value.getType() & (SdbVariant.ASCII | SdbVariant.UTF16)) > 0) {
					for (int i = 0; i < svalue.length(); i++) {
						char c = svalue.charAt(i);
						switch (c) {
						case '<':
							wr.write("&lt;");
							break;
						case '>':
							wr.write("&gt;");
							break;
						case '&':
							wr.write("&amp;");
							break;
						case '"':
							wr.write("&quot;");
							break;
						case '\'':
							wr.write("&apos;");
							break;
						default:
							wr.write(c);
							break;
						}
					}
				} else {
					wr.write(svalue);
				}
				wr.write("</");
				wr.write(field.getName());
				wr.write(">\n");
			}
			this.fieldName = field.getName();
			return true;
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public void onTableRecordFieldBinaryStream(InputStream is) {
		try {
			// For example, a field Photo in record 42 is written to the file Photo_42 inside
			// streamDir.
			FileOutputStream fos = new FileOutputStream(streamFile(this.fieldName + "_" + this.record));

			try {
				is.transferTo(fos);
			} finally {
				fos.close();
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	private File streamFile(String name) throws IOException {
		// With no streamDir the base is the working directory, which is also where new File(null,
		// name) resolves.
		File base = (streamDir != null ? streamDir : new File("")).getAbsoluteFile().getCanonicalFile();
		File target = new File(streamDir, name).getAbsoluteFile().getCanonicalFile();
		// Canonical paths resolve .. segments, so a name like ../x_5 lands outside the base and is
		// rejected, as is a name that resolves to the base itself.
		if (target.equals(base) || !target.toPath().startsWith(base.toPath())) {
			throw new IOException("Stream file name outside of stream directory: " + name);
		}
		return target;
	}

	@Override
	public void onAfterTableRecord() {
		try {
			wr.write("</Record>\n");
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public void onAfterTable() {
		try {
			wr.write("</Table>\n");
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public void onAfterProcessing() {
		try {
			wr.write("</VMExport>\n");
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}	
}
