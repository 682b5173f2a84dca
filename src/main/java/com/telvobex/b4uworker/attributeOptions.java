/*
 * Maps named list attributes, read through SdbAttribute and SdbVariant, onto a list header object.
 * setAttribute compares the attribute name against fixed names and does one of three things:
 * copies an unescaped string, turns an integer into a boolean, or hands the value to a helper that
 * parses it (language, content type, learning modes, protection bits, creation time). Every helper
 * writes straight into the header passed in, so the header is the only state touched and calls may
 * come in any order. A later call for the same name overwrites the earlier result. String values
 * go through the inherited UnescapeString before they are stored.
 */
package com.telvobex.b4uworker;

import com.telvobex.BykiSchema.BykiListHeadType;
import com.telvobex.BykiSchema.LanguageId;
import com.telvobex.BykiSchema.LearningFeaturesType;
import com.telvobex.BykiSchema.ListProtectionType;
import com.telvobex.BykiSchema.MoreType;
import com.telvobex.jsdb.SdbAttribute;
import com.telvobex.jsdb.SdbVariant;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * Inherits UnescapeString from utilClass and keeps no instance state, so one instance can serve
 * any number of headers.
 */
public class attributeOptions extends utilClass
{
    /**
     * Attribute names matched by setAttribute; the comparison uses String.equals, so it is exact
     * and case-sensitive.
     */
    private static final String ATTRIBUTE_NAME              = "Name";
    private static final String ATTRIBUTE_SIDE_ONE_LANG     = "Side1Lang";
    private static final String ATTRIBUTE_SIDE_TWO_LANG     = "Side2Lang";
    private static final String ATTRIBUTE_SIDE_ONE_NAME     = "Side1Name";
    private static final String ATTRIBUTE_SIDE_TWO_NAME     = "Side2Name";
    private static final String ATTRIBUTE_DESCRIPTION        = "Description";
    private static final String ATTRIBUTE_COPYRIGHT         = "Copyright";
    private static final String ATTRIBUTE_COPYRIGHT_URL     = "CopyrightURL";
    private static final String ATTRIBUTE_THEME_NAME        = "ThemeName";
    private static final String ATTRIBUTE_CREATION_DATE     = "CreationDate";
    private static final String ATTRIBUTE_THEMED            = "Themed";
    private static final String ATTRIBUTE_PROTECTED         = "Protected";
    private static final String ATTRIBUTE_ORDERED           = "Ordered";
    private static final String ATTRIBUTE_USE_TRANSLITERATION = "UseTransliteration";
    private static final String ATTRIBUTE_LEARNING_MODES    = "LearningModes";
    private static final String ATTRIBUTE_GOVERNMENT        = "Government";
    private static final String ATTRIBUTE_APP_CREATOR_NAME  = "AppCreatorName";
    private static final String ATTRIBUTE_LIST_CONTENT_DESC = "ListContentDesc";
    private static final String ATTRIBUTE_LIBRARY           = "Library";
    private static final String ATTRIBUTE_ALTSIDE2PRESENT   = "AltSide2Present";

    /**
     * Bit flags tested in setProtectionOptions; the bit with value 1 is not tested, so it has no
     * effect.
     */
    private static final  int EditMask = 2;
    private static final  int ShareMask = 4;
    private static final  int CopyMask = 8;
    
    /**
     * Passes the raw string, not unescaped, to LanguageId.fromValue and catches nothing, then
     * stores the result on side 1 or side 2. Any other side leaves the header unchanged and
     * returns false; setAttribute only ever passes 1 or 2.
     */
    public boolean setLanguage(int side, String strLanguageName, BykiListHeadType inputBykiListFileHeader)
    {
        LanguageId langID = LanguageId.fromValue(strLanguageName);

        if(side == 1){
            inputBykiListFileHeader.setSide1LanguageKey(langID);
            return true;
        }

        if(side == 2){
            inputBykiListFileHeader.setSide2LanguageKey(langID);
            return true;
        }
        return false;
    }
    
    public boolean setContentDescription(String strcontent, BykiListHeadType inputBykiListFileHeader)
    {
        // An empty string leaves any earlier content type in place and still counts as success.
        if(strcontent.length() > 0)
        {
            // The value is unescaped before lookup, so the escaped form of a type name matches
            // too. A string that fromValue rejects with IllegalArgumentException is reported and
            // yields false, leaving the header unchanged.
            try {
                inputBykiListFileHeader.setMoreContentType( MoreType.fromValue(UnescapeString(strcontent)) );
            }
            catch(IllegalArgumentException e) {
                System.out.println("Error - Invalid List Content Description");
                return false;
            }
        }
        
        return true;
    }
    
    public boolean setLearningModes(String strValue, BykiListHeadType inputBykiListFileHeader)
    {
        // A fresh features object replaces the header's whole set, so modes absent from the string
        // end up false instead of keeping earlier values.
        LearningFeaturesType lf = new LearningFeaturesType();
        String[] strTokenizedModes;

        // Tokens are not trimmed: "Review It,Own It" sets two flags, but in "Review It, Own It"
        // the second token has a leading space and matches nothing.
        strTokenizedModes = UnescapeString(strValue).split(",");
        
        lf.setIsPreviewIt(false);
        lf.setIsSRProduceIt(false);
        lf.setIsSRRecognizeIt(false);
        lf.setIsWrittenRecognizeIt(false);
        lf.setIsWrittenProduceIt(false);
        
        for(String mode: strTokenizedModes) 
        {
            // Matching ignores case, and unknown tokens are skipped. Review It sets PreviewIt,
            // Recognize It sets SRRecognizeIt, Know It sets WrittenRecognizeIt, Produce It sets
            // SRProduceIt, and Own It sets WrittenProduceIt.
            if(mode.equalsIgnoreCase("Review It")) 
                lf.setIsPreviewIt(true);
            else if (mode.equalsIgnoreCase("Recognize It"))
                lf.setIsSRRecognizeIt(true);
            else if (mode.equalsIgnoreCase("Know It"))
                lf.setIsWrittenRecognizeIt(true);
            else if (mode.equalsIgnoreCase("Produce It"))
                lf.setIsSRProduceIt(true);
            else if (mode.equalsIgnoreCase("Own It"))
                lf.setIsWrittenProduceIt(true);
        }

        inputBykiListFileHeader.setLearningFeatures(lf);
        
        // Always succeeds, even when no token matched a mode.
        return true;
    }
    
    /**
     * Each mask is tested on its own: a value of 10 (8 plus 2) protects copying and editing but
     * not sharing, and 0 clears all three. The int masks widen to long, so any higher bits are
     * ignored.
     */
    public void setProtectionOptions(long value, BykiListHeadType inputBykiListFileHeader)
    {
        ListProtectionType protectType = new ListProtectionType();
        
        if( (CopyMask & value) == CopyMask )
            protectType.setIsProtectedCopying(true);
        else
            protectType.setIsProtectedCopying(false);
            
        if( (ShareMask & value) == ShareMask )
            protectType.setIsProtectedSharing(true);
        else
            protectType.setIsProtectedSharing(false);

        if( (EditMask & value) == EditMask )
            protectType.setIsProtectedEditing(true);
        else
            protectType.setIsProtectedEditing(false);
        
        inputBykiListFileHeader.setListProtection(protectType);
    }
    
    /**
     * Takes milliseconds since the epoch, as java.util.Date expects; setAttribute converts stored
     * seconds before calling. A new DatatypeFactory is created on each call, and only a failure to
     * create it makes the result false.
     */
    public boolean ConvertDate(long ticks, BykiListHeadType inputBykiListFileHeader)
    {
        Date date = new Date(ticks);
        // The calendar uses the default time zone, and the XML calendar built from it carries that
        // zone's offset.
        GregorianCalendar boundCalDate = new GregorianCalendar();
        
        boundCalDate.setTime(date);

        try {
            inputBykiListFileHeader.setCreationDate( DatatypeFactory.newInstance().newXMLGregorianCalendar(boundCalDate) );
            return true;
        }
        catch(DatatypeConfigurationException d) {
            System.out.println("ERROR - DatatypeConfigurationException caught when creating a date: " + d);
        }

        return false;
    }
    
    /**
     * Returns false only when a helper reports a bad value. Unknown names and Options are accepted
     * without change and return true, so a false result means a recognized attribute had an
     * unusable value.
     */
    public boolean setAttribute(SdbAttribute attribute, SdbVariant value, BykiListHeadType inputBykiListFileHeader)
    {
        String attributeName = attribute.getName();
        
        if( attributeName.equals(ATTRIBUTE_NAME) ) {
            inputBykiListFileHeader.setName( UnescapeString(value.getString()) );
            return true;            
        }

        if( attributeName.equals(ATTRIBUTE_SIDE_ONE_LANG) ) {
            return setLanguage(1, value.getString(), inputBykiListFileHeader);
        }

        if( attributeName.equals(ATTRIBUTE_SIDE_TWO_LANG) ) {
            return setLanguage(2, value.getString(), inputBykiListFileHeader);
        }

        if( attributeName.equals(ATTRIBUTE_SIDE_ONE_NAME) ) {
            inputBykiListFileHeader.setSide1Title( UnescapeString(value.getString()) );
            return true;
        }

        if( attributeName.equals(ATTRIBUTE_SIDE_TWO_NAME) ) {
            inputBykiListFileHeader.setSide2Title( UnescapeString(value.getString()) );
            return true;
        }
        
        if( attributeName.equals(ATTRIBUTE_DESCRIPTION) ) {
            inputBykiListFileHeader.setDescription( UnescapeString(value.getString()) );
            return true;
        }

        if( attributeName.equals(ATTRIBUTE_COPYRIGHT) ) {
            inputBykiListFileHeader.setCreator( UnescapeString(value.getString()) );
            return true;
        }

        if( attributeName.equals(ATTRIBUTE_COPYRIGHT_URL) ) {
            inputBykiListFileHeader.setCreatorUrl( UnescapeString(value.getString()) );
            return true;
        }

        if( attributeName.equals(ATTRIBUTE_THEME_NAME) ) {
            inputBykiListFileHeader.setSubjectName( UnescapeString(value.getString()) );
            return true;
        }

        if( attributeName.equals(ATTRIBUTE_LIST_CONTENT_DESC) ) {
            return setContentDescription(value.getString(), inputBykiListFileHeader);
        }

        if( attributeName.equals(ATTRIBUTE_CREATION_DATE) ) {
            // The stored value is in seconds, so 86400 becomes 86,400,000 milliseconds; the 1000L
            // literal makes the product a long.
            return ConvertDate( (value.getInteger() * 1000L), inputBykiListFileHeader);
        }        
        
        if( attributeName.equals(ATTRIBUTE_ORDERED) ) {
            // Only exactly 1 means true; 0, 2 or -1 all clear the flag. The other integer flags
            // below follow the same rule.
            if( value.getInteger() == 1 )
                inputBykiListFileHeader.setIsOrdered(true);

            else
                inputBykiListFileHeader.setIsOrdered(false);
            
            return true;
        }
        
        if( attributeName.equals(ATTRIBUTE_USE_TRANSLITERATION) ) {
            if( value.getInteger() == 1 )
                inputBykiListFileHeader.setIsTransliterationShown(true);
            else
                inputBykiListFileHeader.setIsTransliterationShown(false);
            
            return true;
        }

        if( attributeName.equals(ATTRIBUTE_LEARNING_MODES) ) {
            return setLearningModes(value.getString(), inputBykiListFileHeader);
        }

        if( attributeName.equals(ATTRIBUTE_GOVERNMENT) ) {

            if( value.getInteger() == 1 )
                inputBykiListFileHeader.setIsGovernment(true);
            else
                inputBykiListFileHeader.setIsGovernment(false);
            
            return true;
        }

        if( attributeName.equals(ATTRIBUTE_APP_CREATOR_NAME) ) {
            // The attribute's value is ignored, and the header always gets the same fixed
            // creator-application string.
            inputBykiListFileHeader.setCreatorApplication("BykiLister");
            return true;
        }

        if( attributeName.equals(ATTRIBUTE_THEMED) ) {
            if( value.getInteger() == 1 ) 
                inputBykiListFileHeader.setIsThemed(true);
            else 
                inputBykiListFileHeader.setIsThemed(false);
            
            return true;
        }
        
        if( attributeName.equals(ATTRIBUTE_PROTECTED) ) {
            // The integer is treated as a bit set; the masks above decide which bits count.
            setProtectionOptions(value.getInteger(), inputBykiListFileHeader);
            return true;
        }

        if( attributeName.equals(ATTRIBUTE_LIBRARY) ) {
            if( value.getInteger() == 1 ) 
                inputBykiListFileHeader.setIsLibrary(true);
            else
                inputBykiListFileHeader.setIsLibrary(false);

            return true;
        }

        if( attributeName.equals(ATTRIBUTE_ALTSIDE2PRESENT) ) {
            if( value.getInteger() == 1 ) 
                inputBykiListFileHeader.setIsAlternativeSide2Present(true);
            else
                inputBykiListFileHeader.setIsAlternativeSide2Present(false);

            return true;
        }
        
        /* "Options" is accepted without being stored. */
        if( attributeName.equals("Options") )
        {
        	return true;
        }

        // Unknown attribute names are ignored.
        return true;
    }    
   }
