package com.telvobex.BykiSchema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for BykiCardType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BykiCardType", propOrder = {
    "side1Phrase",
    "side2Phrase",
    "side1Hint",
    "side2Hint",
    "side1AltAnswers",
    "side2AltAnswers",
    "guid",
    "listPosition",
    "side2Transliteration",
    "comment",
    "alternativeSide2Phrase",
    "side1Sentence",
    "side2Sentence",
    "side1Sound",
    "side2Sound",
    "side2Picture",
    "isVideoSoundUsed",
    "isVideoAutoPlayed"
})
public class BykiCardType {

    // The propOrder list above fixes the order in which elements are written, whatever the field
    // order. required = true only marks the element as mandatory in the schema; setSide1Phrase
    // still accepts null.
    @XmlElement(name = "side1_phrase", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String side1Phrase;
    @XmlElement(name = "side2_phrase", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String side2Phrase;
    // The adapter only rewrites tabs, carriage returns and line feeds as spaces when reading. It
    // does not trim or collapse runs of spaces.
    @XmlElement(name = "side1_hint")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String side1Hint;
    @XmlElement(name = "side2_hint")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String side2Hint;
    // The alt-answer holders stay null when their element is absent. Their getters do not create
    // one, unlike the list inside BykiAltAnswerType.
    @XmlElement(name = "side1_alt_answers")
    protected BykiAltAnswerType side1AltAnswers;
    @XmlElement(name = "side2_alt_answers")
    protected BykiAltAnswerType side2AltAnswers;
    // Without @XmlElement the element name defaults to the field name, guid, so renaming this
    // field renames the XML element.
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String guid;
    // Integer rather than int, so null can mean the element is absent. A null value is left out on
    // marshal.
    @XmlElement(name = "list_position")
    protected Integer listPosition;
    @XmlElement(name = "side2_transliteration")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String side2Transliteration;
    // No adapter here, unlike the other text fields, so tabs and line breaks in the comment text
    // are kept as read.
    protected String comment;
    @XmlElement(name = "alternative_side2_phrase")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String alternativeSide2Phrase;
    @XmlElement(name = "side1_sentence")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String side1Sentence;
    @XmlElement(name = "side2_sentence")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String side2Sentence;
    // The three media fields share BinaryContentType: base64 bytes plus an optional url attribute.
    // A null field leaves its element out.
    @XmlElement(name = "side1_sound")
    protected BinaryContentType side1Sound;
    @XmlElement(name = "side2_sound")
    protected BinaryContentType side2Sound;
    @XmlElement(name = "side2_picture")
    protected BinaryContentType side2Picture;
    // Boxed Boolean, so absent and false stay distinct. A null value is not written.
    @XmlElement(name = "is_video_sound_used")
    protected Boolean isVideoSoundUsed;
    @XmlElement(name = "is_video_auto_played")
    protected Boolean isVideoAutoPlayed;

    /**
     * Gets the value of the side1Phrase property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSide1Phrase() {
        return side1Phrase;
    }

    /**
     * Sets the value of the side1Phrase property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSide1Phrase(String value) {
        this.side1Phrase = value;
    }

    /**
     * Gets the value of the side2Phrase property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSide2Phrase() {
        return side2Phrase;
    }

    /**
     * Sets the value of the side2Phrase property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSide2Phrase(String value) {
        this.side2Phrase = value;
    }

    /**
     * Gets the value of the side1Hint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSide1Hint() {
        return side1Hint;
    }

    /**
     * Sets the value of the side1Hint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSide1Hint(String value) {
        this.side1Hint = value;
    }

    /**
     * Gets the value of the side2Hint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSide2Hint() {
        return side2Hint;
    }

    /**
     * Sets the value of the side2Hint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSide2Hint(String value) {
        this.side2Hint = value;
    }

    /**
     * Gets the value of the side1AltAnswers property.
     * 
     * @return
     *     possible object is
     *     {@link BykiAltAnswerType }
     *     
     */
    public BykiAltAnswerType getSide1AltAnswers() {
        // Returns null when side1_alt_answers was absent, not an empty holder.
        return side1AltAnswers;
    }

    /**
     * Sets the value of the side1AltAnswers property.
     * 
     * @param value
     *     allowed object is
     *     {@link BykiAltAnswerType }
     *     
     */
    public void setSide1AltAnswers(BykiAltAnswerType value) {
        this.side1AltAnswers = value;
    }

    /**
     * Gets the value of the side2AltAnswers property.
     * 
     * @return
     *     possible object is
     *     {@link BykiAltAnswerType }
     *     
     */
    public BykiAltAnswerType getSide2AltAnswers() {
        return side2AltAnswers;
    }

    /**
     * Sets the value of the side2AltAnswers property.
     * 
     * @param value
     *     allowed object is
     *     {@link BykiAltAnswerType }
     *     
     */
    public void setSide2AltAnswers(BykiAltAnswerType value) {
        this.side2AltAnswers = value;
    }

    /**
     * Gets the value of the guid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuid(String value) {
        this.guid = value;
    }

    /**
     * Gets the value of the listPosition property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getListPosition() {
        return listPosition;
    }

    /**
     * Sets the value of the listPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setListPosition(Integer value) {
        this.listPosition = value;
    }

    /**
     * Gets the value of the side2Transliteration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSide2Transliteration() {
        return side2Transliteration;
    }

    /**
     * Sets the value of the side2Transliteration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSide2Transliteration(String value) {
        this.side2Transliteration = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the alternativeSide2Phrase property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlternativeSide2Phrase() {
        return alternativeSide2Phrase;
    }

    /**
     * Sets the value of the alternativeSide2Phrase property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlternativeSide2Phrase(String value) {
        this.alternativeSide2Phrase = value;
    }

    /**
     * Gets the value of the side1Sentence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSide1Sentence() {
        return side1Sentence;
    }

    /**
     * Sets the value of the side1Sentence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSide1Sentence(String value) {
        this.side1Sentence = value;
    }

    /**
     * Gets the value of the side2Sentence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSide2Sentence() {
        return side2Sentence;
    }

    /**
     * Sets the value of the side2Sentence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSide2Sentence(String value) {
        this.side2Sentence = value;
    }

    /**
     * Gets the value of the side1Sound property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryContentType }
     *     
     */
    public BinaryContentType getSide1Sound() {
        return side1Sound;
    }

    /**
     * Sets the value of the side1Sound property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryContentType }
     *     
     */
    public void setSide1Sound(BinaryContentType value) {
        this.side1Sound = value;
    }

    /**
     * Gets the value of the side2Sound property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryContentType }
     *     
     */
    public BinaryContentType getSide2Sound() {
        return side2Sound;
    }

    /**
     * Sets the value of the side2Sound property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryContentType }
     *     
     */
    public void setSide2Sound(BinaryContentType value) {
        this.side2Sound = value;
    }

    /**
     * Gets the value of the side2Picture property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryContentType }
     *     
     */
    public BinaryContentType getSide2Picture() {
        return side2Picture;
    }

    /**
     * Sets the value of the side2Picture property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryContentType }
     *     
     */
    public void setSide2Picture(BinaryContentType value) {
        this.side2Picture = value;
    }

    /**
     * Gets the value of the isVideoSoundUsed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsVideoSoundUsed() {
        // Returns null when is_video_sound_used was absent, and unboxing that straight into a
        // boolean throws NullPointerException. The name is the is prefix plus the field name,
        // which itself starts with is.
        return isVideoSoundUsed;
    }

    /**
     * Sets the value of the isVideoSoundUsed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsVideoSoundUsed(Boolean value) {
        this.isVideoSoundUsed = value;
    }

    /**
     * Gets the value of the isVideoAutoPlayed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsVideoAutoPlayed() {
        // May return null like isIsVideoSoundUsed, so check before unboxing.
        return isVideoAutoPlayed;
    }

    /**
     * Sets the value of the isVideoAutoPlayed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsVideoAutoPlayed(Boolean value) {
        this.isVideoAutoPlayed = value;
    }

}
