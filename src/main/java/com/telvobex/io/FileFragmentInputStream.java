/*
 * Exposes the byte range from offset to offset + length of an open RandomAccessFile as an
 * InputStream. cursor holds the absolute position of the next byte and limit the end of the range.
 * The constructor seeks once, and the reads after that rely on the file pointer staying at cursor.
 */
package com.telvobex.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class FileFragmentInputStream extends InputStream{
	private RandomAccessFile file = null;
	private long cursor = 0;
	private long limit = 0;
	
	public FileFragmentInputStream(RandomAccessFile file,long offset,long length) throws IOException{
		super();
		// Offset and length of 0 pass this check, and a range ending exactly at the file end is
		// accepted.
		if((offset < 0) || (length < 0) || ((offset + length) > file.length()))
			throw new IllegalArgumentException("offset and length must be > 0,offset + length must be < file.length");
			
		this.file = file;
		cursor = offset;
		limit = offset + length;
		
		file.seek(cursor);
	}


	@Override
	public int available() throws IOException {
		return (int)(limit - cursor);
	}

	@Override
	public long skip(long n) throws IOException {
		if(n <= 0)
			return 0;
		
		long skipped = Math.min(n, available());
		file.seek(cursor + skipped);
		cursor += skipped;
		
		return skipped;
	}

	@Override
	public int read() throws IOException {
		if(cursor >= limit)
			return -1;

		cursor++;
		return file.read();
	}

	@Override
	public int read(byte[] buffer,int offset,int size) throws IOException{
		int available = available();
		if((size > 0) && (available <= 0))
			return -1;

		int read = file.read(buffer,offset,Math.min(size, available));
		cursor += read;
		return read;	
	}
}
