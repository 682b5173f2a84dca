/*
 * Checks that FileFragmentInputStream exposes only the bytes of a RandomAccessFile from its offset
 * up to offset plus length. Single reads, bulk reads and skips all stop at the fragment end, and
 * the constructor refuses a fragment that runs past the end of the file.
 */
package com.telvobex.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileFragmentInputStreamTest{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsAndSkipsOnlyWithinItsFragment() throws Exception{
		File file = tmp.newFile();
		Files.write(file.toPath(),new byte[]{0,1,2,3,4,5,6,7,8,9});
		RandomAccessFile raf = new RandomAccessFile(file,"r");
		try{
			// Offset 2 and length 5 cover bytes 2 to 6.
			FileFragmentInputStream in = new FileFragmentInputStream(raf,2,5);
			assertEquals(2,in.read());
			byte[] buffer = new byte[10];
			// Asks for 9 bytes, but only 4 remain after the first read.
			assertEquals(4,in.read(buffer,1,9));
			assertArrayEquals(new byte[]{3,4,5,6},Arrays.copyOfRange(buffer,1,5));
			assertEquals(-1,in.read());
			assertEquals(-1,in.read(buffer,0,10));
			// A zero-length read gives 0, not -1, even at the end of the fragment.
			assertEquals(0,in.read(buffer,0,0));

			in = new FileFragmentInputStream(raf,2,5);
			// A new stream over the same file starts again at byte 2, so skipping 3 lands on byte
			// 5.
			assertEquals(3,in.skip(3));
			assertEquals(5,in.read());
			// Only byte 6 is left, so a skip of 10 reports 1.
			assertEquals(1,in.skip(10));
			assertEquals(-1,in.read());

			try{
				// Offset 8 plus length 3 is 11, past the end of the 10-byte file.
				new FileFragmentInputStream(raf,8,3);
				fail("a fragment past the end of the file");
			}catch(IllegalArgumentException expected){
			}
		}finally{
			raf.close();
		}
	}
}
