/*
 * Pairs each detected image format, and UNKNOWN, with a file extension that includes its dot.
 */
package com.telvobex.b4uworker;

public enum ImageType {

        JPEG(".jpg"), PNG(".png"), BMP(".bmp"), UNKNOWN(".xxx");
    
    private final String theFileExtension;
    
    ImageType(String _fileExtension){
        theFileExtension = _fileExtension;
    }
    
    public String fileExtension(){
        return theFileExtension;
    }

}
