/*
 * Unit checks of the converter's value rules, each calling one helper directly on a fresh schema
 * object. They cover learning mode names, protection and video option bits, alt answer splitting,
 * string unescaping, and how the header loop handles a rejected attribute. Only the last test
 * reads a file, built with SdbWriter and passed through SdbFile and B4U_Util.SetHeaderInformation
 * with stdout captured.
 */
package com.telvobex.b4uworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvobex.BykiSchema.BykiCardType;
import com.telvobex.BykiSchema.BykiListHeadType;
import com.telvobex.BykiSchema.LearningFeaturesType;
import com.telvobex.BykiSchema.ListProtectionType;
import com.telvobex.jsdb.SdbFile;
import com.telvobex.jsdb.SdbVariant;
import com.telvobex.jsdb.SdbWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConversionRulesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void learningModesAreCommaSeparatedNamesInAnyCase() {
        BykiListHeadType head = new BykiListHeadType();
        // "own it" in lower case and "Recognize It" turn on Written_ProduceIt and SR_RecognizeIt;
        // "Unknown" matches no mode and sets nothing.
        new attributeOptions().setLearningModes("own it,Recognize It,Unknown", head);
        LearningFeaturesType modes = head.getLearningFeatures();
        assertTrue(modes.isIsWrittenProduceIt() && modes.isIsSRRecognizeIt());
        assertFalse(modes.isIsPreviewIt() || modes.isIsWrittenRecognizeIt() || modes.isIsSRProduceIt());

        // Reuses the same head; after this call only the Preview It and SR Produce It flags are
        // checked.
        new attributeOptions().setLearningModes("Review It, Produce It", head);
        assertTrue(head.getLearningFeatures().isIsPreviewIt());
        assertFalse(head.getLearningFeatures().isIsSRProduceIt());
    }

    @Test
    public void protectionBitsAreEditTwoShareFourCopyEight() {
        BykiListHeadType head = new BykiListHeadType();
        // 4 | 1: bit 4 is sharing, and bit 1 sets none of the three flags.
        new attributeOptions().setProtectionOptions(4 | 1, head);
        ListProtectionType protection = head.getListProtection();
        assertTrue(protection.isIsProtectedSharing());
        assertFalse(protection.isIsProtectedEditing() || protection.isIsProtectedCopying());

        // 8 | 2 sets copying and editing. Sharing, which the previous call set, now reads false,
        // so flags from an earlier call do not carry over.
        new attributeOptions().setProtectionOptions(8 | 2, head);
        protection = head.getListProtection();
        assertTrue(protection.isIsProtectedCopying() && protection.isIsProtectedEditing());
        assertFalse(protection.isIsProtectedSharing());
    }

    @Test
    public void aRejectedContentDescriptionIsPrintedAndTheHeadGoesOn() throws Exception {
        // The rejected attribute comes first so the test can show the loop still goes on to set
        // Name afterwards.
        File list = new SdbWriter(ByteOrder.LITTLE_ENDIAN)
                .attribute("ListContentDesc", SdbVariant.ASCII, "PDF")
                .attribute("Name", SdbVariant.UTF16, "After")
                .write(tmp.newFile("list.b4u"));
        SdbFile file = new SdbFile(list);
        BykiListHeadType head = new BykiListHeadType();
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // The header walk reports a bad attribute on stdout and goes on instead of throwing.
            B4U_Util.SetHeaderInformation(file, file.readHeader(), head);
        } finally {
            System.setOut(stdout);
            file.close();
        }
        // Two lines in order: the content-description check's message, then the generic error
        // naming the attribute.
        assertEquals("Error - Invalid List Content Description" + System.lineSeparator()
                + "ERROR - Cannot Set Attribute: ListContentDesc" + System.lineSeparator(), printed.toString());
        assertNull(head.getMoreContentType());
        assertEquals("After", head.getName());
    }

    @Test
    public void altAnswersAreUnescapedThenSplitOnBars() {
        BykiCardType card = new BykiCardType();
        cardFieldOption options = new cardFieldOption();
        // Unescaping happens before the split. The trailing empty piece is dropped, while a
        // leading one is kept, as "|d" shows below.
        options.setSide1AltAnswer(card, "a &amp; b|c|");
        assertEquals(Arrays.asList("a & b", "c"), card.getSide1AltAnswers().getAltAnswer());
        options.setSide2AltAnswer(card, "|d");
        assertEquals(Arrays.asList("", "d"), card.getSide2AltAnswers().getAltAnswer());

        BykiCardType single = new BykiCardType();
        options.setSide1AltAnswer(single, "e");
        assertEquals(Arrays.asList("e"), single.getSide1AltAnswers().getAltAnswer());
        // An empty value leaves the alt answers unset rather than holding one empty answer.
        options.setSide2AltAnswer(single, "");
        assertNull(single.getSide2AltAnswers());
    }

    @Test
    public void videoOptionBitsAreSoundOneAutoPlayTwo() {
        BykiCardType card = new BykiCardType();
        // Bit 1 alone sets video sound but not auto play.
        new cardFieldOption().setVideoOptions(card, 1);
        assertEquals(Arrays.asList(true, false), Arrays.asList(card.isIsVideoSoundUsed(), card.isIsVideoAutoPlayed()));
        // 2 | 4: bit 2 sets auto play, bit 4 sets nothing, and the sound flag from the call before
        // is now false.
        new cardFieldOption().setVideoOptions(card, 2 | 4);
        assertEquals(Arrays.asList(false, true), Arrays.asList(card.isIsVideoSoundUsed(), card.isIsVideoAutoPlayed()));
    }

    @Test
    public void unescapingReplacesTheAmpersandLastThenDropsLanguageTags() {
        utilClass util = new utilClass();
        // "&amp;lt;" must come out as "&lt;", not "<", which only holds when &amp; is replaced
        // after the other entities.
        assertEquals("&lt; \" ' > <", util.UnescapeString("&amp;lt; &quot; &apos; &gt; &lt;"));
        // LANGUAGE tags are removed in both escaped and raw form, leaving only the text between
        // them.
        assertEquals("oui, yes", util.UnescapeString("&lt;LANGUAGE ID=&quot;FRENCH&quot;&gt;oui&lt;/LANGUAGE&gt;, "
                + "<LANGUAGE ID=\"ENGLISH\">yes</LANGUAGE>"));
        // A tag whose ID holds a space keeps its opening tag, while the closing tag is still
        // removed.
        assertEquals("<LANGUAGE ID=\"A B\">x", util.UnescapeString("<LANGUAGE ID=\"A B\">x</LANGUAGE>"));
    }
}
