package com.telvobex.b4uworker;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageInputStream;

/**
 * Detects image formats from raw bytes and writes JPEG copies to user.dir/<id>/images.
 */
public class ImageTools {

    /**
     * Returns UNKNOWN when no registered reader yields BMP, PNG or JPEG metadata.
     */
    public ImageType determineImageFormat(byte[] source) throws IOException {
        ImageInputStream iis = constructImageStream(source);

        try {
            return detectImageFormat(iis);
        } finally {
            iis.close();
        }
    }

    /**
     * Detect the type of image from the given image stream (iterate
     * registered image readers and check to see if one is able to read the
     * input stream as the specified type)
     *
     * @param _iis an image input stream to be read by the detectImageFormat
     * @return ImageType type of the image
     */
    private ImageType detectImageFormat(ImageInputStream _iis) {
        // Obtain an image reader for this ImageReader spi is registered
        ImageType imageType = ImageType.UNKNOWN;
        // ImageIO chooses readers from the stream content, not from any file extension.
        List<ImageReader> readers = extractReaders(_iis);
        for (ImageReader imageReader : readers) {
            // get supported formats for to check to see if this reader is able to read them
            // notice that this should give you the same format to the one you passed as input   
            imageReader.setInput(_iis, true);
            imageType = extractImageType(imageReader);
            imageReader.dispose();

            if (!ImageType.UNKNOWN.equals(imageType)) {
                break;
            }
        }

        return imageType;
    }

    /**
     * Extract the image type out of the supplied image reader
     *
     * @param _imageReader an ImageReader for which the type will be determined
     * @return ImageType type of the image
     */
    private ImageType extractImageType(final ImageReader _imageReader) {
        ImageType imageType = ImageType.UNKNOWN;

        // get supported formats for to check to see if this reader is able to read them
        // notice that this should give you the same format to the one you passed as input
        List<String> formatNames = extractSupportedFormats(_imageReader);
        // Null means the metadata could not be read. That counts as UNKNOWN.
        if (formatNames == null) {
            return imageType;
        }
        for (String formatName : formatNames) {
            imageType = convertToImageType(formatName);
            if (!ImageType.UNKNOWN.equals(imageType)) {
                break;
            }
        }

        return imageType;
    }

    /**
     * Convert the passed in image type string to ImageType enumeration
     *
     * @param _formatName a known image type from image metadata
     * @return ImageType
     */
    private ImageType convertToImageType(String _formatName) {
        ImageType imageType = ImageType.UNKNOWN;

        // These are the native metadata format names of the JDK's built-in BMP, PNG and JPEG
        // plugins. Only an exact match counts. The standard "javax_imageio_1.0" name and other
        // plugins give UNKNOWN.
        if ("javax_imageio_bmp_1.0".equals(_formatName)) {
            imageType = ImageType.BMP;
        } else if ("javax_imageio_png_1.0".equals(_formatName)) {
            imageType = ImageType.PNG;
        } else if ("javax_imageio_jpeg_image_1.0".equals(_formatName)) {
            imageType = ImageType.JPEG;
        }

        return imageType;
    }

    /**
     * Get a List of supported format names from the passed in ImageReader
     *
     * @param _imageReader an image reader from which type will be extracted
     * @return a List of strings representing the types
     */
    private List<String> extractSupportedFormats(ImageReader _imageReader) {
        final String kIOExceptionErrorSourceExtractSupportedFormat = "ERROR - IOException Caught";
        
        List<String> listOfFormats = null;

        try {
            // Index 0: only the first image in the stream is inspected.
            IIOMetadata imageMetaData = _imageReader.getImageMetadata(0);
            String[] formatNames = imageMetaData.getMetadataFormatNames();
            listOfFormats = new ArrayList<String>(formatNames.length);

            Collections.addAll(listOfFormats, formatNames);
        } catch (IOException e) {

            System.out.println(kIOExceptionErrorSourceExtractSupportedFormat);
        }

        return listOfFormats;
    }

    /**
     * Extract all the registered image readers for the supplied ImageInputStream
     *
     * @param _iis
     * @return List of all valid image reader
     */
    private List<ImageReader> extractReaders(final ImageInputStream _iis) {
        Iterator<ImageReader> imageReaders = ImageIO.getImageReaders(_iis);

        final int initialCapacity = 8;
        List<ImageReader> readers = new ArrayList<ImageReader>(initialCapacity);

        while (imageReaders.hasNext()) {
            readers.add(imageReaders.next());
        }

        return readers;
    }

    /**
     * Given an byte[] array of image data, construct and return
     * ImageInputStream
     *
     * @param _byteStreamData array of byte[] data
     * @return ImageInputStream stream version of we supplied byte[] data
     */
    private ImageInputStream constructImageStream(byte[] _byteStreamData) {
        final String kErrorIOExceptionSource = "ERROR - IOException Caught: ";

        ImageInputStream iis = null;
        try {
            iis = ImageIO.createImageInputStream(new ByteArrayInputStream(_byteStreamData));
        } catch (IOException ex) {
            System.out.println(kErrorIOExceptionSource + ex);
        }
        return iis;
    }
    
    /**
     * Example: "/tmp/a/pic.png" with ".png" gives "pic". The suffix match is case-sensitive and
     * uses the last occurrence. If the suffix is absent, substring throws.
     */
    private String StripToFilename(String _in, String _subString) {
        String tempString = _in.substring(_in.lastIndexOf(File.separator) + 1);
        return tempString.substring(0, tempString.lastIndexOf(_subString));
    }

    
    public void ConvertPNGtoJPG(String _in, UUID _id) {
        final String kMalformedURLExceptionSource = "ERROR - MalformedURLException caught. Conversion not complete: ";
        final String kIOExceptionSource = "ERROR - IOException caught. Conversion not complete: ";
        final String kFilePrefix = "file:///";
        final String kUserDirectory = "user.dir";
        final String kImagesDirectory = "images";
        final String kImageConversionFormat = "jpg";

        String conversionPath = StripToFilename(_in, ".png");
        String urlPrefix = kFilePrefix + _in;
        String userDir = System.getProperty(kUserDirectory) + File.separator + String.valueOf(_id) + File.separator + kImagesDirectory;

        try {
            File imagesDir = new File(userDir);

            if (!imagesDir.exists()) {
                if (!imagesDir.mkdirs()) {
                    return;
                }
            }

            String userNewFile = userDir + File.separator + conversionPath + "." + kImageConversionFormat;
            BufferedImage image = ImageIO.read(new URL(urlPrefix));
            // The JPEG writer takes no alpha channel, so such a picture is drawn onto white first.
            if (image.getColorModel().hasAlpha()) {
                BufferedImage rgbImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
                rgbImage.createGraphics().drawImage(image, 0, 0, Color.WHITE, null);
                image = rgbImage;
            }
            ImageIO.write(image, kImageConversionFormat, new File(userNewFile));
        } catch (MalformedURLException e) {
            System.out.println(kMalformedURLExceptionSource + e);
        } catch (IOException e) {
            System.out.println(kIOExceptionSource + e);
        }
    }

      public void ConvertBMPtoJPG(String _in, UUID _id) throws IOException {
        final String kIOExceptionSource = "ERROR - IOException caught. Conversion not complete: ";
        final String kUserDirectory = "user.dir";
        final String kImagesDirectory = "images";
        final String kImageConversionFormat = "jpg";

        String conversionPath = StripToFilename(_in, ".bmp");
        // Read before the try, so a read IOException goes to the caller. Only write errors are
        // printed.
        BufferedImage bufferedImage = ImageIO.read(new File(_in));
        String userDir = System.getProperty(kUserDirectory) + File.separator + String.valueOf(_id) + File.separator + kImagesDirectory;

        try {
            File imagesDir = new File(userDir);
            if (!imagesDir.exists()) {
                if (!imagesDir.mkdirs()) {
                    return;
                }
            }
            
            String userNewFile = userDir + File.separator + conversionPath + "." + kImageConversionFormat;
            ImageIO.write(bufferedImage, kImageConversionFormat, new File(userNewFile));
        } catch (IOException e) {
            System.out.println(kIOExceptionSource + e);
        }
    }

      /**
       * Copies the bytes unchanged, without decoding. _in must contain lowercase ".jpg", or
       * StripToFilename throws.
       */
      public void CopyJPG(String _in, UUID _id) { 
          final String kFileNotFoundExceptionSource = "ERROR - File Not Found Exception caught. Conversion not complete: ";
          final String kIOExceptionSource = "ERROR - IOException caught. Conversion not complete: ";
          final String kUserDirectory = "user.dir";
          final String kImagesDirectory = "images";
          final String kImageType = ".jpg";
          
          File jpgFile  = new File (_in);
          String conversionPath = StripToFilename(_in, kImageType);
          String userDir = System.getProperty(kUserDirectory) + File.separator + String.valueOf(_id) + File.separator + kImagesDirectory;

          try {
            File imagesDir = new File(userDir);
            if (!imagesDir.exists()) {
                if (!imagesDir.mkdirs()) {
                    return;
                }
            }
            
            String userNewFile = userDir + File.separator + conversionPath + kImageType;
            File targetCopy = new File(userNewFile);
            
            try (InputStream in = new FileInputStream(jpgFile); OutputStream out = new FileOutputStream(targetCopy)) {
                byte[] buf = new byte[1024];
                int len;

                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            
        } catch (FileNotFoundException e) {
            System.out.println(kFileNotFoundExceptionSource + e);    
        } catch (IOException e) {
            System.out.println(kIOExceptionSource + e);
        }
      }
}
