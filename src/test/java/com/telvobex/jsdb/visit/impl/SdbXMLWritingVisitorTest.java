/*
 * Runs SdbXMLWritingVisitor over lists built by SdbWriter through SdbVisitableFile, then checks
 * the XML text and the stream folder. The first test parses the dump and checks that list
 * attributes become attributes of the VMExport root and that records become Record elements keyed
 * by Id. It also checks that text survives XML escaping, and that a blob gives its length in the
 * XML and its bytes in a file named after field and record id. The second test checks that those
 * file names stay apart when a field name ends in a digit.
 */
package com.telvobex.jsdb.visit.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telvobex.jsdb.SdbVariant;
import com.telvobex.jsdb.SdbWriter;
import com.telvobex.jsdb.visit.SdbVisitableFile;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class SdbXMLWritingVisitorTest{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void dumpsAttributesRecordsAndBlobs() throws Exception{
		// The bytes begin with the JPEG marker but are not a real picture; the dump must copy them
		// unchanged.
		byte[] picture = {(byte)0xFF,(byte)0xD8,0,1,2};
		File list = new SdbWriter(ByteOrder.BIG_ENDIAN)
			.attribute("Name",SdbVariant.UTF16,"Wörter")
			.attribute("Count",SdbVariant.INT32,2)
			.attribute("Note",SdbVariant.UTF16,"<a> & \"b\"")
			.table("Cards","GUID",SdbVariant.GUID,"Side1Phrase",SdbVariant.UTF16,"Picture",SdbVariant.BLOB)
			.record("GUID",new UUID(1,2),"Side1Phrase","<a> & \"b\" 'c'","Picture",picture)
			.record("Side1Phrase","plain")
			.write(tmp.newFile("list.b4u"));
		File streams = tmp.newFolder("streams");
		StringWriter xml = new StringWriter();

		SdbVisitableFile sdb = new SdbVisitableFile(list);
		try{
			sdb.accept(new SdbXMLWritingVisitor(xml,"UTF-8",streams));
		}finally{
			sdb.close();
		}

		Document dump = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString())));
		XPath xpath = XPathFactory.newInstance().newXPath();
		// Application is fixed, and DB_GUID is the header GUID in braces.
		assertEquals("SDB2XML {01234567-89AB-CDEF-1122-334455667788} Wörter 2",xpath.evaluate(
			"concat(/VMExport/@Application,' ',/VMExport/@DB_GUID,' ',/VMExport/@Name,' ',/VMExport/@Count)",dump));
		assertEquals("<a> & \"b\"",xpath.evaluate("/VMExport/@Note",dump));
		assertEquals("Cards 2",xpath.evaluate("concat(/VMExport/Table/@Name,' ',/VMExport/Table/@RecordsCount)",dump));
		assertEquals("{00000000-0000-0001-0000-000000000002}",xpath.evaluate("//Record[@Id='1']/GUID",dump));
		assertEquals("<a> & \"b\" 'c'",xpath.evaluate("//Record[@Id='1']/Side1Phrase",dump));
		// Picture's text is the blob length, 5, not its content.
		assertEquals("5",xpath.evaluate("//Record[@Id='1']/Picture",dump));
		assertEquals("plain",xpath.evaluate("//Record[@Id='2']/Side1Phrase",dump));
		// Fields outside record 2's mask produce no element.
		assertEquals("0",xpath.evaluate("count(//Record[@Id='2']/GUID | //Record[@Id='2']/Picture)",dump));

		assertArrayEquals(picture,Files.readAllBytes(new File(streams,"Picture_1").toPath()));
		// A record without the blob gets no stream file.
		assertFalse(new File(streams,"Picture_2").exists());
	}

	@Test
	public void keepsTheSoundsOfRecordOneAndRecordEleven() throws Exception{
		SdbWriter sounds = new SdbWriter(ByteOrder.LITTLE_ENDIAN)
			.table("Cards","Sound",SdbVariant.BLOB,"Sound1",SdbVariant.BLOB)
			.record("Sound1",new byte[]{1});
		// Records 2 to 10 hold no fields, so the last record gets id 11.
		for(int id = 2; id < 11; id++)
			sounds.record();
		File list = sounds.record("Sound",new byte[]{11}).write(tmp.newFile("sounds.b4u"));
		File streams = tmp.newFolder("streams");

		SdbVisitableFile sdb = new SdbVisitableFile(list);
		try{
			sdb.accept(new SdbXMLWritingVisitor(new StringWriter(),"UTF-8",streams));
		}finally{
			sdb.close();
		}

		// Sound1 in record 1 and Sound in record 11 would both give "Sound11" without the
		// underscore; both files must exist, each with its own bytes.
		assertArrayEquals(new byte[]{1},Files.readAllBytes(new File(streams,"Sound1_1").toPath()));
		assertArrayEquals(new byte[]{11},Files.readAllBytes(new File(streams,"Sound_11").toPath()));
	}
}
