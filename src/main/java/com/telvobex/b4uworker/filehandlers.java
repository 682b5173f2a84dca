/*
 * Extracts a card's picture and sound blobs into working files under the process's current
 * directory and records where the converted media will be found. HandleMediaFile picks the handler
 * by field name. HandlePicture and HandleSound build a zero-padded file name from the card index,
 * set the card's URL and call the private writers. The writers put the raw bytes under a directory
 * named after the guid and then convert them: pictures through ImageTools, sounds from .ogg to
 * .mp3 through external programs. Failures are printed and swallowed, so the card still gets its
 * URL even when no file was produced.
 */
package com.telvobex.b4uworker;

import com.telvobex.BykiSchema.BinaryContentType;
import com.telvobex.BykiSchema.BykiCardType;
import com.telvobex.jsdb.SdbBlob;
import com.telvobex.jsdb.SdbFile;
import com.telvobex.jsdb.SdbTableField;
import com.telvobex.jsdb.SdbVariant;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Keeps no per-call state; the guid argument is what ties all of a card list's files to one
 * working directory.
 */
public class filehandlers 
{
    /**
     * Read once, lower-cased, to choose the sound converter.
     */
    private static final String osName = System.getProperty("os.name").toLowerCase();
    /**
     * Writes the bytes to user.dir/guid/tmpimage/ under the given name plus the extension of the
     * detected format, then passes that path and the guid to ImageTools for PNG, BMP or JPEG. A
     * detected format other than those three is written but not passed on.
     */
    private void ByteArrayOutputPictureOutput(byte[] data, String strFileName, UUID guid)throws IOException
    {
        File output = null;
        OutputStream os = null;
        String targetOutputFile = null;
        File parentDir = null;
        String slash = File.separator;

        String userdir = System.getProperty("user.dir");
        String tmpDirectory = userdir + slash + String.valueOf(guid);
        
        ImageTools it = new ImageTools();
        
        ImageType imageType = it.determineImageFormat(data);

        /* If the image type cannot be determined, nothing is written
         * and the method simply returns.
         */
        if( imageType != ImageType.UNKNOWN )
        {            
            String outdir = tmpDirectory + slash + "tmpimage" + slash;
            parentDir = new File(outdir);
            
            // A directory that cannot be created ends the method quietly with nothing written.
            if( !parentDir.exists() ){
                if( !parentDir.mkdirs() )
                    return;
            }

            targetOutputFile = outdir + strFileName + imageType.fileExtension();
            
            output = new File(targetOutputFile);
        }

        if(output != null)
        {        
            os  = new FileOutputStream(output);
            
            // The finally block closes the stream even when write throws, and the exception still
            // reaches the caller.
            try {
                os.write(data);
            }
            finally {
                os.close();
            }
            
            if( imageType == ImageType.PNG )
                it.ConvertPNGtoJPG(targetOutputFile, guid);
            else if( imageType == ImageType.BMP )
                it.ConvertBMPtoJPG(targetOutputFile, guid);
            else if( imageType == ImageType.JPEG )
                it.CopyJPG(targetOutputFile, guid);
        }
    }

    /**
     * Only names ending in .ogg are written, into user.dir/guid/tmpSound/; any other name writes
     * nothing. HandleSound always passes an .ogg name. A failed conversion is printed, not thrown.
     */
    private void ByteArrayOutputSoundOutput(byte[] data, String outputFile, UUID guid) throws IOException 
    {
        File output = null;
        OutputStream os = null;
        String targetOutputFile = null;
        File parentDir = null;
        String slash = File.separator;

        String userdir = System.getProperty("user.dir");
        String tmpDirectory = userdir + slash + String.valueOf(guid);

        if( outputFile.endsWith(".ogg") )
        {
            String outdir = tmpDirectory + slash + "tmpSound" + slash;
            parentDir = new File(outdir);
            
            if( !parentDir.exists() ){
                if( !parentDir.mkdirs() )
                    return;
            }
            
            targetOutputFile = outdir + outputFile;
            output = new File(targetOutputFile);
        }

        if(output != null)
        {        
            os  = new FileOutputStream(output);
            
            try {
                os.write(data);
            }
            finally {
                os.close();
            }
            
            if( !ConvertOGGtoMP3(targetOutputFile, guid) )
                System.out.println("Error - IOException when converting sound from .ogg to .mp3");
        }

    }

    /**
     * Derives names from the path: for .../tmpSound/known007.ogg the file name is known007.ogg,
     * the folder is .../tmpSound/ and the base name is known007. The mp3 therefore lands at
     * user.dir/guid/sounds/known007.mp3. Returns true whenever no exception occurs, since the
     * programs' exit codes are not checked.
     */
    private boolean ConvertOGGtoMP3(String ogg, UUID guid) 
    {
        try {
            int lastSeparator = ogg.lastIndexOf(File.separator);
            String oggFileName = ogg.substring(lastSeparator+1);
            String outputPathName = ogg.substring(0, lastSeparator+1);
            String wavName = oggFileName.substring( 0 , oggFileName.lastIndexOf(".ogg") );

            String userdir = System.getProperty("user.dir");
            String outputDir = userdir + File.separator + String.valueOf(guid) + File.separator + "sounds";
            File parentDir = new File(outputDir);
            

            if( !parentDir.exists() ){
                if( !parentDir.mkdirs() )
                    return false;
            }
            
            // On Windows one executable under .\assets, relative to the working directory, does
            // the conversion. Elsewhere sox writes an intermediate .wav beside the .ogg and lame
            // encodes it into the sounds folder. Runtime.exec(String) splits the command on
            // whitespace, so each path must be free of spaces to stay one argument.
            if (osName.contains("win")) {

                String  mp3fileName = outputDir + File.separator + wavName + ".mp3";

                String  windowsConvertCmd = ".\\assets\\ogg2mp3.exe -n " +
                                            mp3fileName + " -f " + ogg + " n -s";

                Process p = Runtime.getRuntime().exec(windowsConvertCmd);
                BufferedReader bri = new BufferedReader(new InputStreamReader(p.getInputStream()));
                String line;
                
                // The child's output is read to its end before waitFor, so the child cannot stall
                // on a full output pipe.
                while ((line = bri.readLine()) != null) {
                    System.out.println(line);
                }
                bri.close();
                p.waitFor();

            } else {  //Non-Windows: ogg -> wav with sox, then wav -> mp3 with lame
                
                String  oggToWavTempCmd = "sox " + ogg + " "+
                                          outputPathName + wavName + ".wav";
                
                // Waiting here means the .wav is complete before lame reads it.
                Runtime.getRuntime().exec(oggToWavTempCmd).waitFor();

                String  convertMp3Cmd = "lame " + outputPathName + wavName + ".wav" +
                                        " " + outputDir + File.separator + wavName + ".mp3";
            

                Runtime.getRuntime().exec(convertMp3Cmd).waitFor();
            
            }
        }
        catch (Exception e) {
            System.out.println("MP3 Conversion Error");
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    
    
    public boolean HandlePicture(int index, SdbBlob blob, SdbFile dbfile, BykiCardType inputBykiCardType, UUID guid)
    {
        BinaryContentType binType = new BinaryContentType();

        // Index 7 gives 007 and 42 gives 042; values of 1000 or more keep all their digits.
        String idx = String.format("%03d",index);

        String fileURL = "image" + idx +".jpg";

        // The URL always ends in .jpg, whatever format the blob holds.
        binType.setUrl("images/" + fileURL );

        // A null or empty blob leaves the card's picture untouched. Otherwise the picture is set
        // even if writing failed.
        if(blob != null && blob.getLength() > 0 )
        {
            try{
                ByteArrayOutputPictureOutput(dbfile.readBlobAsByteArray(blob), "image" + idx, guid);
            } catch(IOException io) {
                System.out.println("Error - IOException caught when assigning image data to Byte Array: " + io.toString());
            }
            
            inputBykiCardType.setSide2Picture(binType);
        }
        return true;
    }

    public boolean HandleSound(String sec, SdbFile dbFile, SdbBlob blob, int index, BykiCardType inputBykiCardType, UUID guid)
    {
        BinaryContentType binType = new BinaryContentType();
        
        String idx = String.format("%03d",index);

        // sec prefixes the name, so sound 7 for the known side becomes sounds/known007.mp3, the
        // same name ConvertOGGtoMP3 gives its output.
        String fileURLSound = sec + idx + ".mp3";

        /* Name under which the raw .ogg data is written
         * before conversion.
         */
        String soundTargetOutputFileName = sec + idx +".ogg";

        binType.setUrl("sounds/" + fileURLSound);

        if(blob != null && blob.getLength() > 0 )
        {
            try{
                ByteArrayOutputSoundOutput(dbFile.readBlobAsByteArray(blob), soundTargetOutputFileName, guid);
            } catch(IOException io) {
                System.out.println("Error - IOException caught when assigning sound data to Byte Array: " + io.toString());
            }
                
            // Only known and learn, in any case, choose a side; any other sec still writes the
            // file but sets no sound on the card.
            if( sec.equalsIgnoreCase("known") )
                inputBykiCardType.setSide1Sound(binType);
            
            if( sec.equalsIgnoreCase("learn") )
                inputBykiCardType.setSide2Sound(binType);
        }

        return true;
    }
    
    /**
     * Returns false only for a field that is not Sound1, Sound or Picture, so callers can tell
     * media fields apart. For a media field it returns true even when extraction failed.
     */
    public boolean HandleMediaFile(SdbTableField field, SdbVariant value, SdbFile dbfile, int idx, BykiCardType inputBykiCardType, UUID guid)
    {
        String fieldName = field.getName();
        SdbBlob blob = value.getBlob();
        
        //Known Languages Sound (known audio)
        if( fieldName.equals("Sound1") ) {
            return HandleSound("known", dbfile, blob, idx, inputBykiCardType, guid);
        }
        
        //To Learn Audio Sound
        if( fieldName.equals("Sound") ) {
            return HandleSound("learn", dbfile, blob, idx, inputBykiCardType, guid);
        }

            if( fieldName.equals("Picture") ) {
                return HandlePicture(idx, blob, dbfile, inputBykiCardType, guid);
            }            
        
        return false;
    }
}
