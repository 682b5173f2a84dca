import com.telvobex.jsdb.visit.SdbVisitableFile;
import com.telvobex.jsdb.visit.impl.SdbXMLWritingVisitor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Dumps an SDB file as XML, with each non-empty blob written as a file into the stream folder.
 *
 * java -cp target/b4uworker.jar examples/Sdb2Xml.java <SDB file> <XML file> <stream folder>
 */
public class Sdb2Xml{
	public static void main(String[] args) throws Exception{
		File streamDir = new File(args[2]);
		streamDir.mkdirs();
		SdbVisitableFile sdb = new SdbVisitableFile(new File(args[0]));
		Writer xml = new OutputStreamWriter(new FileOutputStream(args[1]),"UTF-8");
		try{
			sdb.accept(new SdbXMLWritingVisitor(xml,"UTF-8",streamDir));
		}finally{
			xml.close();
			sdb.close();
		}
	}
}
