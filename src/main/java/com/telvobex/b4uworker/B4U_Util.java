/*
 * Converts one .b4u file, read through SdbFile, into a Byki list XML file and its media under a
 * folder named after the source. main reads the header, fills a list head from its attribute chain
 * and a card collection from each table's records, then hands the assembled list to OutputB4X_XML.
 * Each chain is walked by passing the last item back to the reader until it returns null. All
 * output first goes into a working folder named by a random UUID under user.dir, and is then
 * copied to the destination and removed.
 */
package com.telvobex.b4uworker;

import com.telvobex.BykiSchema.BykiCardCollectionType;
import com.telvobex.BykiSchema.BykiCardType;
import com.telvobex.BykiSchema.BykiListHeadType;
import com.telvobex.BykiSchema.BykiListType;
import com.telvobex.BykiSchema.ObjectFactory;
import com.telvobex.jsdb.SdbAttribute;
import com.telvobex.jsdb.SdbFile;
import com.telvobex.jsdb.SdbHeader;
import com.telvobex.jsdb.SdbTable;
import com.telvobex.jsdb.SdbTableField;
import com.telvobex.jsdb.SdbTableRecord;
import com.telvobex.jsdb.SdbVariant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class B4U_Util {

    /**
     * Expects the source .b4u path, then the destination directory; any further arguments are
     * ignored.
     */
    public static void main(String[] args) throws IOException {
        final String kInputUsage = "Please form input in: <Source File> <Destination Directory>";
        final String kIOErrorSource = "ERROR - IO Exception Caught: ";
        final String kIOErrorSourceCleanUp = "ERROR - IO Exception Caught when closing the B4U File: ";
        final String kJAXBErrorSource = "ERROR - JAXBException when Marshalling Data: ";

        SdbFile theFile = null;
        // Drawn once per run so the media written during the card pass and the XML written
        // afterwards share one working folder.
        UUID workingDirectoryUUID = UUID.randomUUID();

        try {
            // Returns before opening anything; the finally block then sees a null file and does
            // nothing.
            if (args.length < 2) {
                System.out.println(kInputUsage);
                return;
            }

            String sourceFileName = args[0];
            String destinationDirectory = args[1];
            // The source name must contain .b4u, or ParseFileName throws before the file is
            // opened.
            String destinationFileName = ParseFileName(sourceFileName);

            ObjectFactory theFactory = new ObjectFactory();
            BykiListHeadType theBykiListHead = theFactory.createBykiListHeadType();
            BykiCardCollectionType theBykiCardCollection = theFactory.createBykiCardCollectionType();

            File inFile = new File(sourceFileName);
            theFile = new SdbFile(inFile);
            SdbHeader theHeader = theFile.readHeader();

            theBykiListHead = SetHeaderInformation(theFile, theHeader, theBykiListHead);
            theBykiCardCollection = AddCards(theFile, theHeader, theBykiCardCollection, workingDirectoryUUID);

            BykiListType theBykiList = new BykiListType();
            theBykiList.setHead(theBykiListHead);
            theBykiList.setCards(theBykiCardCollection);
            theBykiList.setFormatVersion(1);

            // A marshalling failure is reported here so the outer finally still closes the source;
            // an IOException from writing falls through to the outer catch.
            try {
                OutputB4X_XML(theBykiList, theFactory, destinationDirectory, destinationFileName, workingDirectoryUUID);
            } catch (JAXBException e) {
                System.out.println(kJAXBErrorSource + e);
            }

        } catch (IOException e) {
            System.out.println(kIOErrorSource + e);
        } finally {
            if (theFile != null) {
                try {
                    theFile.close();
                } catch (IOException e) {
                    System.out.println(kIOErrorSourceCleanUp + e);
                }
            }
        }
    }

    /**
     * Keeps the text after the last separator and before the first .b4u, matched in any case but
     * returned in the original case. Example with separator /: "/data/Spanish.B4U" becomes
     * "Spanish.B4U", whose lowercase form has .b4u at index 7, giving "Spanish". Without .b4u,
     * indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static String ParseFileName(String _in) {
        String tempString = _in.substring(_in.lastIndexOf(File.separator) + 1);
        return tempString.substring(0, tempString.toLowerCase().indexOf(".b4u"));
    }

    /**
     * Walks the attribute chain that starts at the header, reading each attribute's value and
     * handing both to a new attributeOptions that writes into _BLH. An attribute it cannot set is
     * printed by name and skipped, so the rest are still read. Returns the same head it was given.
     */
    public static BykiListHeadType SetHeaderInformation(SdbFile _file, SdbHeader _Header,
            BykiListHeadType _BLH) throws IOException {
        final String kErrorCannotSetAttributeSource = "ERROR - Cannot Set Attribute: ";

        SdbAttribute file_attribute = _file.readAttribute(_Header);

        while (file_attribute != null) {
            SdbVariant value = _file.readVariant(file_attribute);
            if (!new attributeOptions().setAttribute(file_attribute, value, _BLH)) {
                System.out.println(kErrorCannotSetAttributeSource + file_attribute.getName());
            }
            file_attribute = _file.readAttribute(file_attribute);
        }

        return _BLH;
    }

    /**
     * For each table, reads its own fields and turns its records into cards. index carries the
     * media number on from one table to the next.
     */
    public static BykiCardCollectionType AddCards(SdbFile _file, SdbHeader _Header,
            BykiCardCollectionType _BCCT, UUID _workingDirectoryUUID) throws IOException {
        // Never reset between tables, so media numbers are unique across the file: if the first
        // table handles three media fields it returns 3, and the next table starts numbering at 3.
        int index = 0;

        // Get field names
        SdbTable table = _file.readTable(_Header);
        while (table != null) {
            SdbTableField firstField = _file.readTableField(table);
            // A new list per table, since each table has its own field chain and field bits.
            List<SdbTableField> listOfFields = CompileFieldList(firstField, new ArrayList<SdbTableField>(), _file);

            //read each row
            SdbTableRecord firstRecord = _file.readTableRecord(table);
            index = parseCard(firstRecord, _file, _BCCT, listOfFields, _workingDirectoryUUID, index);
            table = _file.readTable(table);
        }

        return _BCCT;
    }

    /**
     * Makes one card per record, following readTableRecord(previous) until null. Fields that the
     * record leaves out of its field mask are skipped. Fields named exactly "Sound", "Sound1" or
     * "Picture" (case-sensitive) go to the media handler. All others go to cardFieldOption.
     * Returns the next free media number.
     */
    public static int parseCard(SdbTableRecord _record, SdbFile _file,
            BykiCardCollectionType _BCCT, List<SdbTableField> listOfFields, UUID _workingDirectoryUUID, int _mediaIndex) throws IOException {
        final String kIOErrorSourceAddCard = "Error - IOError when outputting media file";

        cardFieldOption theOptionsHandler = new cardFieldOption();
        filehandlers theFileHandler = new filehandlers();
        while (_record != null) {
            BykiCardType theCard = new BykiCardType();
            for (SdbTableField field : listOfFields) {
                // A zero AND means the record holds no value for this field, so nothing is read
                // for it. Example: field bit 4 with mask 5 (binary 101) gives 4 and is read; with
                // mask 3 (binary 011) it gives 0 and is skipped.
                if ((field.getFieldBit() & _record.getFieldMask()) == 0) {
                    continue;
                }
                SdbVariant var = _file.readVariant(field, _record);

                if (field.getName().equals("Sound") || field.getName().equals("Sound1") || field.getName().equals("Picture")) {
                    // The post-increment passes the current number and advances it whether or not
                    // the handler succeeds, so a failed media field still uses up its number.
                    if (!theFileHandler.HandleMediaFile(field, var, _file, _mediaIndex++, theCard, _workingDirectoryUUID)) {
                        System.out.println(kIOErrorSourceAddCard);
                    }
                } else {
                    theOptionsHandler.onTableRecordField(field, var, theCard);
                }
            }

            // Added even when every field was skipped or failed, so there is one card per record.
            _BCCT.getCard().add(theCard);
            _record = _file.readTableRecord(_record);
        }

        return _mediaIndex;
    }

    /**
     * Appends the chain starting at _b to the given list in file order and returns that same list;
     * a null start leaves it unchanged. parseCard visits fields in this order for every record.
     */
    public static List<SdbTableField> CompileFieldList(SdbTableField _b, List<SdbTableField> _listOfFields, SdbFile _file) throws IOException {
        while (_b != null) {
            _listOfFields.add(_b);
            _b = _file.readTableField(_b);
        }

        return _listOfFields;
    }

    /**
     * Writes the XML into the working folder, removes the temporary sound and image folders,
     * copies the working folder's contents into destination/name, and deletes the working folder
     * only after copyDirectory reports success.
     */
    private static void OutputB4X_XML(BykiListType _theBykiList, ObjectFactory _theFactory, String _destinationDirectory,
            String _destinationFileName, UUID _workingDirectoryUUID) throws JAXBException, IOException {
        // Marshal object
        final String kUserDirectory = "user.dir";
        final String kEncoding = "UTF-8";
        final String kImageTempDirectory = "tmpimage";
        final String kSoundTempDirectory = "tmpSound";
        final String kErrorIOExceptionWorkingDirectoryNotEmpty = "Error - IOException when removing ";
        final String kErrorIOExceptionOutputDirectoryNotCreated = "Error - IOException when creating output Directory";
        final String kErrorIOExceptionWorkingDirectoryCopy = "Error - IOException when copying ";
        final String kCompletionMessage = "Conversion Completed. Output file located at: ";

        String xmlFileName = _destinationFileName + ".xml";
        // Example: with user.dir /work and a UUID string U, the folder is /work/U and the file
        // /work/U/Spanish.xml.
        String xmlOutputFilePathDirectory = System.getProperty(kUserDirectory) + File.separator + String.valueOf(_workingDirectoryUUID);
        String xmlOutputFilePath = xmlOutputFilePathDirectory + File.separator + xmlFileName;

        File folder = new File(xmlOutputFilePathDirectory);
        // mkdir makes only this last level, so a missing user.dir fails here; the method then
        // returns before writing anything.
        if (!folder.exists()) {
            if (!folder.mkdir()) {
                System.out.println("Error - IOException cannot create destination directory");
                return;
            }
        }

        FileOutputStream fos = new FileOutputStream(xmlOutputFilePath);
        // The context is resolved from the schema package, whose ObjectFactory registers the bound
        // types, using the loader that loaded ObjectFactory.
        JAXBContext jaxbContext = JAXBContext.newInstance("com.telvobex.BykiSchema", ObjectFactory.class.getClassLoader());
        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();

        jaxbMarshaller.setProperty(Marshaller.JAXB_ENCODING, kEncoding);
        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        try {
            // The list goes through createList so it is written as the root element list; the
            // finally closes the file even when marshalling throws.
            jaxbMarshaller.marshal(_theFactory.createList(_theBykiList), fos);
        } finally {
            fos.close();
        }

        // Delete the temporary directories created to clean up any empty spaces (Images directory is not deleted)
        String soundDirectory = System.getProperty(kUserDirectory) + File.separator
                + String.valueOf(_workingDirectoryUUID) + File.separator + kSoundTempDirectory + File.separator;
        String imageDirectory = System.getProperty(kUserDirectory) + File.separator
                + String.valueOf(_workingDirectoryUUID) + File.separator + kImageTempDirectory + File.separator;

        // RemoveDirectory treats a missing path as success, so a run with no sound or picture
        // fields passes without a message.
        File soundTempDir = new File(soundDirectory);
        File imageTempDir = new File(imageDirectory);

        if (!RemoveDirectory(soundTempDir)) {
            System.out.println(kErrorIOExceptionWorkingDirectoryNotEmpty + soundTempDir);
        }
        if (!RemoveDirectory(imageTempDir)) {
            System.out.println(kErrorIOExceptionWorkingDirectoryNotEmpty + imageTempDir);
        }

        // Create output directory
        File outputDirectory = new File(_destinationDirectory + File.separator + _destinationFileName);
        if (!outputDirectory.exists()) {
            if (!outputDirectory.mkdirs()) {
                System.out.println(kErrorIOExceptionOutputDirectoryNotCreated);
            }
        }

        // Copy the files to the output directory and delete the working copy
        File sourceDirectory = new File(xmlOutputFilePathDirectory);

        // If the copy fails, the working copy is kept, as it holds the only output.
        if (!copyDirectory(sourceDirectory, outputDirectory)) {
            System.out.println(kErrorIOExceptionWorkingDirectoryCopy + sourceDirectory + " to " + outputDirectory);
            return;
        }

        // Reached only after copyDirectory returned true, which it does even when single files
        // failed to copy; those failures were printed one by one.
        if (!RemoveDirectory(sourceDirectory)) {
            System.out.println(kErrorIOExceptionWorkingDirectoryNotEmpty + sourceDirectory);
        }

        System.out.println(kCompletionMessage + _destinationDirectory + File.separator + _destinationFileName);
    }

    /**
     * Copies the contents of _sourcePath into _targetPath recursively, creating only the last
     * level of the target when missing. Returns false only when that target cannot be made; a
     * failed child copy is printed and the loop goes on.
     */
    private static Boolean copyDirectory(File _sourcePath, File _targetPath) throws IOException {
        final String kErrorIOExceptionDestinationDirectoryNotCreated = "Error - IOException cannot create destination directory";
        final String kErrorIOExceptionWorkingDirectoryFileCopy = "Error - IOException when copying ";

        if (!_targetPath.exists()) {
            if (!_targetPath.mkdir()) {
                System.out.println(kErrorIOExceptionDestinationDirectoryNotCreated);
                return false;
            }
        }

        File[] fileArray = _sourcePath.listFiles();

        for (File f : fileArray) {
            String fileName = f.getName();
            File destination = new File(_targetPath, fileName);
            if (f.isDirectory()) {
                if (!copyDirectory(f, destination)) {
                    System.out.println(kErrorIOExceptionWorkingDirectoryFileCopy + f + " to " + destination);
                }
            } else {
                if (!copyFile(f, destination)) {
                    System.out.println(kErrorIOExceptionWorkingDirectoryFileCopy + f + " to " + destination);
                }
            }
        }

        return true;
    }

    /**
     * Copies bytes in 1024-byte blocks; FileOutputStream truncates an existing target, so it is
     * overwritten from the start. Returns false only when a missing target cannot be created
     * first, and then nothing is copied.
     */
    private static Boolean copyFile(File _sourcePath, File _targetPath) throws IOException {
        final String kErrorIOExceptionFileCopyNotCreated = "Error - IOException cannot create a copy file";

        if (!_targetPath.exists()) {
            if (!_targetPath.createNewFile()) {
                System.out.println(kErrorIOExceptionFileCopyNotCreated);
                return false;
            }
        }

        InputStream in = null;
        OutputStream out = null;

        try {
            in = new FileInputStream(_sourcePath);
            out = new FileOutputStream(_targetPath);

            byte[] buf = new byte[1024];
            int len;

            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            try {
                in.close();
                out.close();
            } catch (NullPointerException e) {
                System.out.println("Error - Null Pointer Exception caught when closing input/output streams" + e.toString());
            }
        }

        return true;
    }

    /**
     * Deletes a file or folder tree, children before parents, treating a missing path as success.
     * A folder is deleted only once it is empty, so an undeletable child leaves its folder in
     * place while the call still returns true. false comes only when a folder that is empty at its
     * check cannot be deleted.
     */
    private static Boolean RemoveDirectory(File _directory) throws IOException {
        final String kErrorIOExceptionDirectoryNotDeleted = "Error - IOException File not deleted properly";
        final String kErrorIOExceptionDirectoryRemove = "Error - IOException when removing ";

        if (_directory.exists()) {
            if (_directory.isDirectory()) {
                if (_directory.list().length == 0) {
                    if (!_directory.delete()) {
                        System.out.println(kErrorIOExceptionDirectoryNotDeleted);
                        return false;
                    }
                } else {
                    String[] files = _directory.list();

                    for (String f : files) {
                        File fileToRemove = new File(_directory, f);
                        if (!RemoveDirectory(fileToRemove)) {
                            System.out.println(kErrorIOExceptionDirectoryRemove + fileToRemove);
                        }
                    }
                    if (_directory.list().length == 0) {
                        if (!_directory.delete()) {
                            System.out.println(kErrorIOExceptionDirectoryNotDeleted);
                            return false;
                        }
                    }
                }
            } else {
                if (!_directory.delete()) {
                    System.out.println(kErrorIOExceptionDirectoryNotDeleted);
                }
            }
        }

        return true;
    }

}
