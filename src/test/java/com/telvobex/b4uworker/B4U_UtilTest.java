/*
 * Drives the command-line converter end to end. Each test builds a .b4u list with SdbWriter, runs
 * B4U_Util.main on it with stdout captured, then parses the Words/Words.xml written under the
 * output folder and checks head, card and media values with XPath. setUp points user.dir at an
 * empty work folder and tearDown restores it. This lets convert require that a successful run
 * leaves no working folder there, and lets the failure test find the one that is kept. convert
 * fills the xml field that value and nodes read, so those two work only after a convert call.
 */
package com.telvobex.b4uworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telvobex.jsdb.SdbVariant;
import com.telvobex.jsdb.SdbWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class B4U_UtilTest {

    /**
     * A fresh temporary root for each test holds the input list, the work folder, the output
     * folder and the media written by the converter.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * user.dir as found before the test, put back in tearDown so later tests in the same JVM see
     * the value they started with.
     */
    private String userDir;
    private File workDir;
    private File outDir;
    /**
     * Parsed output of the last convert call; null until convert has run.
     */
    private Document xml;
    private final XPath xpath = XPathFactory.newInstance().newXPath();

    @Before
    public void setUp() throws Exception {
        userDir = System.getProperty("user.dir");
        workDir = tmp.newFolder("work");
        // The output folder is only named here, not made: the converter is expected to create it,
        // and one test puts a plain file in its place instead.
        outDir = new File(tmp.getRoot(), "out");
        // Points user.dir at the empty work folder, where the assertions then look for any working
        // folder the converter leaves behind.
        System.setProperty("user.dir", workDir.getPath());
    }

    @After
    public void tearDown() {
        System.setProperty("user.dir", userDir);
    }

    /** Runs the converter as the command line does and returns what it printed. */
    private String run(String... args) throws Exception {
        // Restored in the finally block so a failing conversion does not leave later test output
        // captured.
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 match the decoding at the end, so non-ASCII output reads back
        // unchanged.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            B4U_Util.main(args);
        } finally {
            System.setOut(stdout);
        }
        return printed.toString("UTF-8");
    }

    private String convert(SdbWriter list) throws Exception {
        // The list file is always named Words.b4u, which is why the output is looked up under
        // Words/Words.xml.
        File b4u = list.write(new File(tmp.getRoot(), "Words.b4u"));
        String printed = run(b4u.getPath(), outDir.getPath());
        xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(outDir, "Words/Words.xml"));
        // A successful run must remove its working folder;
        // keepsTheWorkingFolderWhenTheDestinationCannotBeMade checks the opposite case.
        assertEquals("no working folder is left", 0, workDir.list().length);
        return printed;
    }

    private String value(String path) throws Exception {
        return xpath.evaluate(path, xml);
    }

    private NodeList nodes(String path) throws Exception {
        return (NodeList) xpath.evaluate(path, xml, XPathConstants.NODESET);
    }

    /**
     * Draws an 8 by 6 image with one pixel set to half-transparent red and encodes it in the given
     * ImageIO format. ImageIO.write returns false when it has no writer for that format and image
     * type, so the assertion turns that into a test failure.
     */
    private static byte[] picture(int type, String format) throws Exception {
        BufferedImage image = new BufferedImage(8, 6, type);
        image.setRGB(2, 3, 0x80FF0000);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        assertTrue(ImageIO.write(image, format, bytes));
        return bytes.toByteArray();
    }

    private byte[] oggSound() throws Exception {
        File ogg = new File(tmp.getRoot(), "sound.ogg");
        // Needs sox on the path. It writes 0.3 seconds of a 440 Hz sine, picking the format from
        // the .ogg extension, and must exit with 0.
        Process sox = new ProcessBuilder("sox", "-n", ogg.getPath(), "synth", "0.3", "sine", "440").inheritIO().start();
        assertEquals(0, sox.waitFor());
        return Files.readAllBytes(ogg.toPath());
    }

    /** Every url names a JPEG picture or a nonempty MP3 file in the output, and no two are the same. */
    private void assertMediaWritten(int expected) throws Exception {
        // Collects the url attribute of every element anywhere in the output.
        NodeList urls = nodes("//@url");
        Set<String> seen = new HashSet<String>();
        for (int i = 0; i < urls.getLength(); i++) {
            String url = urls.item(i).getNodeValue();
            // Set.add returns false for a repeat, so a url given to two elements fails here.
            assertTrue("url used once: " + url, seen.add(url));
            File media = new File(outDir, "Words/" + url);
            if (url.startsWith("images/")) {
                assertTrue(url, url.endsWith(".jpg"));
                assertNotNull("a picture: " + url, ImageIO.read(media));
                byte[] bytes = Files.readAllBytes(media.toPath());
                // Reads the first two bytes as a little-endian number. 0xD8FF means byte 0 is 0xFF
                // and byte 1 is 0xD8, the JPEG start-of-image marker, so a PNG or BMP copied
                // unchanged under a .jpg name fails.
                assertEquals("a JPEG: " + url, 0xD8FF, ((bytes[1] & 0xFF) << 8) | (bytes[0] & 0xFF));
            } else {
                assertTrue(url, url.startsWith("sounds/") && url.endsWith(".mp3"));
                assertTrue("a sound: " + url, media.length() > 0);
            }
        }
        // Counts distinct urls only, so empty blobs, which get no url, add nothing toward
        // expected.
        assertEquals(expected, seen.size());
    }

    @Test
    public void convertsTheHeadAndEveryCard() throws Exception {
        // Header and card values carry escaped text such as &amp; and escaped markup, to show that
        // the converter unescapes both. Protected 10 is 8 | 2, meaning copying and editing;
        // Options 3 is 1 | 2, meaning video sound and auto play, with the bits as
        // ConversionRulesTest checks them. Cards two and three have an empty hint, alt answers and
        // comment.
        SdbWriter list = new SdbWriter(ByteOrder.LITTLE_ENDIAN)
                .attribute("Name", SdbVariant.UTF16, "Words &amp; phrases")
                .attribute("Side1Lang", SdbVariant.ASCII, "ENGLISH")
                .attribute("Side2Lang", SdbVariant.ASCII, "FRENCH")
                .attribute("Description", SdbVariant.UTF16, "First words")
                .attribute("Copyright", SdbVariant.UTF16, "A. Teacher")
                .attribute("CreationDate", SdbVariant.INT32, 1200000000L)
                .attribute("LearningModes", SdbVariant.UTF16, "Review It,Know It")
                .attribute("Protected", SdbVariant.INT32, 10L)
                .attribute("Themed", SdbVariant.INT32, 1L)
                .table("Cards", "GUID", SdbVariant.GUID, "Side1Phrase", SdbVariant.UTF16, "Side2Phrase", SdbVariant.UTF16,
                        "Side1Hint", SdbVariant.UTF16, "Side1AltAnswers", SdbVariant.UTF16, "Options", SdbVariant.INT32,
                        "ListPosition", SdbVariant.INT32, "Comment", SdbVariant.UTF16)
                .record("GUID", new UUID(0x0123456789ABCDEFL, 0x1122334455667788L), "Side1Phrase", "cat", "Side2Phrase", "chat",
                        "Side1Hint", "pet", "Side1AltAnswers", "kitty|puss", "Options", 3L, "ListPosition", 1L,
                        "Comment", "&lt;b&gt;m&amp;m&lt;/b&gt;")
                .record("GUID", new UUID(2, 3), "Side1Phrase", "dog", "Side2Phrase", "chien", "Side1Hint", "",
                        "Side1AltAnswers", "", "Options", 2L, "ListPosition", 2L, "Comment", "")
                .record("GUID", new UUID(4, 5), "Side1Phrase", "bird", "Side2Phrase", "oiseau", "Side1Hint", "sky",
                        "Side1AltAnswers", "", "Options", 0L, "ListPosition", 3L, "Comment", "");

        String printed = convert(list);

        // The message names the output folder joined with the list name without its extension.
        assertEquals("Conversion Completed. Output file located at: " + outDir + File.separator + "Words", printed.trim());
        assertEquals("1", value("/list/@formatVersion"));
        assertEquals("Words & phrases", value("/list/head/name"));
        assertEquals("ENGLISH", value("/list/head/side1_language_key"));
        assertEquals("FRENCH", value("/list/head/side2_language_key"));
        assertEquals("First words", value("/list/head/description"));
        assertEquals("A. Teacher", value("/list/head/creator"));
        // CreationDate is in seconds since the epoch. The prefix leaves the last day digit open,
        // so a one-day shift from the local time zone still passes.
        assertTrue(value("/list/head/creation_date").startsWith("2008-01-1"));
        assertEquals("true", value("/list/head/is_themed"));
        // "Review It,Know It" turns on the first and third of the five flags and no others.
        assertEquals("true false true false false", value("concat(/list/head/LearningFeatures/is_PreviewIt,' ',"
                + "/list/head/LearningFeatures/is_SR_RecognizeIt,' ',/list/head/LearningFeatures/is_Written_RecognizeIt,' ',"
                + "/list/head/LearningFeatures/is_SR_ProduceIt,' ',/list/head/LearningFeatures/is_Written_ProduceIt)"));
        // 10 sets editing and copying but not sharing.
        assertEquals("true true false", value("concat(/list/head/ListProtection/is_Protected_Editing,' ',"
                + "/list/head/ListProtection/is_Protected_Copying,' ',/list/head/ListProtection/is_Protected_Sharing)"));

        assertEquals(3, nodes("/list/cards/card").getLength());
        // The GUID comes out upper case in braces, grouped 8-4-4-4-12 from the two halves of the
        // UUID.
        assertEquals("{01234567-89AB-CDEF-1122-334455667788}", value("/list/cards/card[1]/guid"));
        assertEquals("cat", value("/list/cards/card[1]/side1_phrase"));
        assertEquals("chat", value("/list/cards/card[1]/side2_phrase"));
        assertEquals("pet", value("/list/cards/card[1]/side1_hint"));
        // "kitty|puss" is split on the bar into two alt_answer elements.
        assertEquals("kitty puss", value("concat(/list/cards/card[1]/side1_alt_answers/alt_answer[1],' ',"
                + "/list/cards/card[1]/side1_alt_answers/alt_answer[2])"));
        // Escaped markup comes out as literal text, with &amp; turned into a plain ampersand.
        assertEquals("<b>m&m</b>", value("/list/cards/card[1]/comment"));
        assertEquals("1", value("/list/cards/card[1]/list_position"));
        assertEquals("true true", value("concat(/list/cards/card[1]/is_video_sound_used,' ',/list/cards/card[1]/is_video_auto_played)"));
        assertEquals("chien", value("/list/cards/card[2]/side2_phrase"));
        // An empty alt answers value produces no side1_alt_answers element at all.
        assertEquals(0, nodes("/list/cards/card[2]/side1_alt_answers").getLength());
        assertEquals("oiseau", value("/list/cards/card[3]/side2_phrase"));
    }

    @Test
    public void printsTheUsageForTooFewArguments() throws Exception {
        // With fewer than two arguments the converter prints this usage line and does not convert.
        assertEquals("Please form input in: <Source File> <Destination Directory>", run("Words.b4u").trim());
    }

    @Test
    public void keepsTheWorkingFolderWhenTheDestinationCannotBeMade() throws Exception {
        File b4u = new SdbWriter(ByteOrder.LITTLE_ENDIAN).attribute("Name", SdbVariant.UTF16, "Kept")
                .table("Cards", "Side1Phrase", SdbVariant.UTF16).record("Side1Phrase", "cat")
                .write(new File(tmp.getRoot(), "Words.b4u"));
        // A plain file at the output path keeps the converter from making the destination folder.
        assertTrue(outDir.createNewFile());

        String printed = run(b4u.getPath(), outDir.getPath());

        assertFalse(printed, printed.contains("Conversion Completed"));
        File[] kept = workDir.listFiles();
        // The failed run keeps exactly one working folder, and that folder already holds the
        // written Words.xml.
        assertEquals(1, kept.length);
        assertTrue(new File(kept[0], "Words.xml").isFile());
    }

    @Test
    public void writesEveryPictureAsJpegAndEverySoundAsMp3() throws Exception {
        // Both sound fields of the first card get the same bytes; the other cards give zero-length
        // arrays, which become empty blobs.
        byte[] ogg = oggSound();
        byte[] none = new byte[0];
        // Pictures arrive as PNG with and without alpha, as BMP and as JPEG, and every one must
        // come out as a JPEG.
        SdbWriter list = new SdbWriter(ByteOrder.LITTLE_ENDIAN)
                .attribute("Name", SdbVariant.UTF16, "Media")
                .table("Cards", "Side1Phrase", SdbVariant.UTF16, "Sound", SdbVariant.BLOB, "Sound1", SdbVariant.BLOB,
                        "Picture", SdbVariant.BLOB)
                .record("Side1Phrase", "rgb", "Sound", ogg, "Sound1", ogg, "Picture", picture(BufferedImage.TYPE_INT_RGB, "png"))
                .record("Side1Phrase", "rgba", "Sound", none, "Sound1", none, "Picture", picture(BufferedImage.TYPE_INT_ARGB, "png"))
                .record("Side1Phrase", "bmp", "Sound", none, "Sound1", none, "Picture", picture(BufferedImage.TYPE_INT_RGB, "bmp"))
                .record("Side1Phrase", "jpeg", "Sound", none, "Sound1", none, "Picture", picture(BufferedImage.TYPE_INT_RGB, "jpg"))
                .record("Side1Phrase", "empty", "Sound", none, "Sound1", none, "Picture", none);

        convert(list);

        // Media numbers advance for every blob field in order, whether empty or not. Card 1 uses
        // 000 for Sound, 001 for Sound1 and 002 for Picture; card 2's empty sounds take 003 and
        // 004, so its picture is 005. Sound goes to side2_sound with the learn prefix, and Sound1
        // goes to side1_sound with the known prefix.
        assertEquals("sounds/learn000.mp3", value("/list/cards/card[1]/side2_sound/@url"));
        assertEquals("sounds/known001.mp3", value("/list/cards/card[1]/side1_sound/@url"));
        assertEquals("images/image005.jpg", value("/list/cards/card[2]/side2_picture/@url"));
        // The last card's blobs are all empty, so none of its elements carry a url.
        assertEquals(0, nodes("/list/cards/card[5]/*[@url]").getLength());
        // Six files: two sounds and a picture for card 1, plus one picture each for cards 2 to 4.
        assertMediaWritten(6);
    }

    @Test
    public void leavesOutTheFieldsThatARecordLeavesOut() throws Exception {
        // Big-endian this time. The first record leaves out Side1Hint, and the second leaves out
        // GUID and ListPosition.
        SdbWriter list = new SdbWriter(ByteOrder.BIG_ENDIAN)
                .attribute("Name", SdbVariant.UTF16, "Gaps")
                .table("Cards", "GUID", SdbVariant.GUID, "Side1Phrase", SdbVariant.UTF16, "Side1Hint", SdbVariant.UTF16,
                        "ListPosition", SdbVariant.INT32)
                .record("GUID", new UUID(1, 1), "Side1Phrase", "no hint", "ListPosition", 1L)
                .record("Side1Phrase", "no guid", "Side1Hint", "hint");

        convert(list);

        assertEquals(2, nodes("/list/cards/card").getLength());
        assertEquals("no hint", value("/list/cards/card[1]/side1_phrase"));
        // A field outside the record's mask yields no element, not an empty one.
        assertEquals(0, nodes("/list/cards/card[1]/side1_hint").getLength());
        assertEquals("hint", value("/list/cards/card[2]/side1_hint"));
        // The union path matches neither element, so the count must be zero.
        assertEquals(0, nodes("/list/cards/card[2]/guid | /list/cards/card[2]/list_position").getLength());
    }

    @Test
    public void readsEachTableWithItsOwnFieldsAndNumbersMediaAcrossTables() throws Exception {
        byte[] ogg = oggSound();
        byte[] png = picture(BufferedImage.TYPE_INT_RGB, "png");
        // The second table lists Picture, Sound and a phrase in a different order from the first,
        // so each table must be read with its own field list.
        SdbWriter list = new SdbWriter(ByteOrder.LITTLE_ENDIAN)
                .attribute("Name", SdbVariant.UTF16, "Tables")
                .table("First", "Side1Phrase", SdbVariant.UTF16, "Sound", SdbVariant.BLOB, "Picture", SdbVariant.BLOB)
                .record("Side1Phrase", "one", "Sound", ogg, "Picture", png)
                .table("Second", "Picture", SdbVariant.BLOB, "Sound", SdbVariant.BLOB, "Side2Phrase", SdbVariant.UTF16)
                .record("Picture", png, "Sound", ogg, "Side2Phrase", "two");

        convert(list);

        assertEquals("one", value("/list/cards/card[1]/side1_phrase"));
        assertEquals("two", value("/list/cards/card[2]/side2_phrase"));
        // The second table's picture still gets a url even though Picture is that table's first
        // field.
        assertFalse(value("/list/cards/card[2]/side2_picture/@url").isEmpty());
        // Four distinct files: one sound and one picture from each table.
        assertMediaWritten(4);
    }
}
