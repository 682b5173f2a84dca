/*
 * Copies the named fields of one card record onto a card object. onTableRecordField matches the
 * field name and either stores the unescaped text or hands alternative answers and option bits to
 * helpers. Names it does not list are skipped without notice, and each call overwrites only the
 * one property it matched.
 */
package com.telvobex.b4uworker;

import com.telvobex.BykiSchema.BykiAltAnswerType;
import com.telvobex.BykiSchema.BykiCardType;
import com.telvobex.jsdb.SdbTableField;
import com.telvobex.jsdb.SdbVariant;

public class cardFieldOption extends utilClass 
{
    /**
     * Bits of a card's Options value: a value of 3 turns on both sound and auto-play, 2 turns on
     * auto-play only, and 1 turns on sound only.
     */
    private final static int VideoSound     = 1;
    private final static int VideoAutoPlay  = 2;

    /**
     * Splits the unescaped text on the literal bar into alternative answers. split drops trailing
     * empty pieces, so "a|b|" gives a and b, while "a||b" keeps an empty middle answer. An empty
     * string sets nothing and leaves any earlier answers; side 2 below behaves the same.
     */
    public void setSide1AltAnswer(BykiCardType inputBykiCardType, String strValue)
    {
        strValue = UnescapeString(strValue);
        BykiAltAnswerType altAnswers = new BykiAltAnswerType();
        
        if( strValue.contains("|") )
        {
            String tokens[] = strValue.split("\\|");
            
            for(String token: tokens)
                altAnswers.getAltAnswer().add(token);

            inputBykiCardType.setSide1AltAnswers(altAnswers);
        }
        else if(strValue.length() != 0)
        {
            altAnswers.getAltAnswer().add(strValue);
            inputBykiCardType.setSide1AltAnswers(altAnswers);
            
        }
    }

    public void setSide2AltAnswer(BykiCardType inputBykiCardType, String strValue)
    {
        strValue = UnescapeString(strValue);
        
        if( strValue.contains("|") )
        {
            String tokens[] = strValue.split("\\|");

            BykiAltAnswerType altAnswers = new BykiAltAnswerType();
        
            for(String token: tokens)
                altAnswers.getAltAnswer().add(token);
            
            inputBykiCardType.setSide2AltAnswers(altAnswers);
        }
        else if(strValue.length() != 0)
        {
            BykiAltAnswerType altAnswers = new BykiAltAnswerType();
            altAnswers.getAltAnswer().add(strValue);
            inputBykiCardType.setSide2AltAnswers(altAnswers);
        }

    }
    
    /**
     * Both flags are always written, so options of 0 clear any earlier video settings.
     */
    public void setVideoOptions(BykiCardType inputBykiCardType, long options)
    {
        
        if( (options & VideoAutoPlay) == VideoAutoPlay) {
            inputBykiCardType.setIsVideoAutoPlayed(true);
        } else {
            inputBykiCardType.setIsVideoAutoPlayed(false);   
        }

        if( (options & VideoSound) == VideoSound) {
            inputBykiCardType.setIsVideoSoundUsed(true);
        } else {
            inputBykiCardType.setIsVideoSoundUsed(false);
        }
        
    }

    public void onTableRecordField(SdbTableField field, SdbVariant value, BykiCardType inputBykiCardType)
    {
        String fieldName = field.getName();

            if( fieldName.equals("GUID") ) { 
                // The GUID is read with getAsString instead of getString, and it is not unescaped
                // like the text fields.
                inputBykiCardType.setGuid( value.getAsString() );
            } else if( fieldName.equals("Side1AltAnswers") ) {
                setSide1AltAnswer(inputBykiCardType, value.getString());
            } else if( fieldName.equals("Side2AltAnswers") ) {
                setSide2AltAnswer(inputBykiCardType, value.getString());
            } else if( fieldName.equals("Options") ) {
                setVideoOptions(inputBykiCardType, value.getInteger());                
            } else if( fieldName.equals("Comment") ) {
                inputBykiCardType.setComment( UnescapeString(value.getString() ));
            } else if( fieldName.equals("ListPosition") ) {
                // The long is narrowed to int, which keeps only its low 32 bits.
                inputBykiCardType.setListPosition((int)value.getInteger());
            } else if( fieldName.equals("Side1Phrase") ) {
                inputBykiCardType.setSide1Phrase( UnescapeString(value.getString()) );
            } else if( fieldName.equals("Side1Sentence") ) {
                inputBykiCardType.setSide1Sentence( UnescapeString(value.getString()) );
            } else if( fieldName.equals("Side1Hint") ) {
                inputBykiCardType.setSide1Hint( UnescapeString(value.getString()) );
            } else if( fieldName.equals("Side2Phrase") ) {
                inputBykiCardType.setSide2Phrase( UnescapeString(value.getString()) );
            } else if( fieldName.equals("Side2Sentence") ) {
                inputBykiCardType.setSide2Sentence( UnescapeString(value.getString()) );
            } else if( fieldName.equals("Side2Hint") ) {
                inputBykiCardType.setSide2Hint( UnescapeString(value.getString()) );
            } else if( fieldName.equals("Side2Translit") ) {
                inputBykiCardType.setSide2Transliteration( UnescapeString(value.getString()) );
            } else if( fieldName.equals("AltSide2Phrase") ) {
                inputBykiCardType.setAlternativeSide2Phrase( UnescapeString(value.getString()) );
            }         
    }

}
