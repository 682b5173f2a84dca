package com.telvobex.BykiSchema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for BykiListHeadType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BykiListHeadType", propOrder = {
    "name",
    "side1LanguageKey",
    "side2LanguageKey",
    "description",
    "creator",
    "creatorUrl",
    "creatorApplication",
    "subjectName",
    "side1Title",
    "side2Title",
    "creationDate",
    "isThemed",
    "isGovernment",
    "isLibrary",
    "isAlternativeSide2Present",
    "isOrdered",
    "isTransliterationShown",
    "moreContentType",
    "moreContentData",
    "listProtection",
    "learningFeatures"
})
public class BykiListHeadType {

    // The propOrder list above fixes the output order of the head elements. The required elements
    // are mandatory only in the schema; no setter here rejects null.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String name;
    // Both language keys must match a LanguageId constant name exactly, in upper case.
    @XmlElement(name = "side1_language_key", required = true)
    protected LanguageId side1LanguageKey;
    @XmlElement(name = "side2_language_key", required = true)
    protected LanguageId side2LanguageKey;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String description;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String creator;
    // Held as a plain String; nothing in this class checks that it is a well-formed URI.
    @XmlElement(name = "creator_url", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String creatorUrl;
    @XmlElement(name = "creator_application", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String creatorApplication;
    @XmlElement(name = "subject_name", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String subjectName;
    @XmlElement(name = "side1_title", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String side1Title;
    @XmlElement(name = "side2_title", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String side2Title;
    // dateTime maps to XMLGregorianCalendar, which keeps the timezone as written, or leaves it
    // undefined when the document had none.
    @XmlElement(name = "creation_date", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    // Primitive boolean: an absent is_themed reads as false and cannot be told apart from an
    // explicit false. Since the field is never null, it is always written on marshal.
    @XmlElement(name = "is_themed")
    protected boolean isThemed;
    // Primitive like isThemed: absent reads as false, and the element is always written.
    @XmlElement(name = "is_government")
    protected boolean isGovernment;
    // Boxed Boolean, unlike isThemed: null means absent, and the element is then left out of the
    // output.
    @XmlElement(name = "is_library")
    protected Boolean isLibrary;
    // Boxed like isLibrary, so null stays distinct from false.
    @XmlElement(name = "is_alternative_side2_present")
    protected Boolean isAlternativeSide2Present;
    // Primitive like isThemed: absent reads as false, and the element is always written.
    @XmlElement(name = "is_ordered")
    protected boolean isOrdered;
    // Primitive like isThemed: absent reads as false, and the element is always written.
    @XmlElement(name = "is_transliteration_shown")
    protected boolean isTransliterationShown;
    // Optional; null leaves more_content_type out of the output.
    @XmlElement(name = "more_content_type")
    protected MoreType moreContentType;
    // Written as base64 text; null leaves the element out.
    @XmlElement(name = "more_content_data")
    protected byte[] moreContentData;
    // These two element names are capitalized, unlike the snake_case names above, so the XML must
    // use ListProtection and LearningFeatures exactly.
    @XmlElement(name = "ListProtection", required = true)
    protected ListProtectionType listProtection;
    @XmlElement(name = "LearningFeatures", required = true)
    protected LearningFeaturesType learningFeatures;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the side1LanguageKey property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageId }
     *     
     */
    public LanguageId getSide1LanguageKey() {
        return side1LanguageKey;
    }

    /**
     * Sets the value of the side1LanguageKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link LanguageId }
     *     
     */
    public void setSide1LanguageKey(LanguageId value) {
        this.side1LanguageKey = value;
    }

    /**
     * Gets the value of the side2LanguageKey property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageId }
     *     
     */
    public LanguageId getSide2LanguageKey() {
        return side2LanguageKey;
    }

    /**
     * Sets the value of the side2LanguageKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link LanguageId }
     *     
     */
    public void setSide2LanguageKey(LanguageId value) {
        this.side2LanguageKey = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the creator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreator() {
        return creator;
    }

    /**
     * Sets the value of the creator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreator(String value) {
        this.creator = value;
    }

    /**
     * Gets the value of the creatorUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatorUrl() {
        return creatorUrl;
    }

    /**
     * Sets the value of the creatorUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatorUrl(String value) {
        this.creatorUrl = value;
    }

    /**
     * Gets the value of the creatorApplication property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatorApplication() {
        return creatorApplication;
    }

    /**
     * Sets the value of the creatorApplication property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatorApplication(String value) {
        this.creatorApplication = value;
    }

    /**
     * Gets the value of the subjectName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Sets the value of the subjectName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubjectName(String value) {
        this.subjectName = value;
    }

    /**
     * Gets the value of the side1Title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSide1Title() {
        return side1Title;
    }

    /**
     * Sets the value of the side1Title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSide1Title(String value) {
        this.side1Title = value;
    }

    /**
     * Gets the value of the side2Title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSide2Title() {
        return side2Title;
    }

    /**
     * Sets the value of the side2Title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSide2Title(String value) {
        this.side2Title = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the isThemed property.
     * 
     */
    public boolean isIsThemed() {
        // The name is the is prefix plus the field name; it never returns null.
        return isThemed;
    }

    /**
     * Sets the value of the isThemed property.
     * 
     */
    public void setIsThemed(boolean value) {
        this.isThemed = value;
    }

    /**
     * Gets the value of the isGovernment property.
     * 
     */
    public boolean isIsGovernment() {
        return isGovernment;
    }

    /**
     * Sets the value of the isGovernment property.
     * 
     */
    public void setIsGovernment(boolean value) {
        this.isGovernment = value;
    }

    /**
     * Gets the value of the isLibrary property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsLibrary() {
        // Returns null when is_library was absent, so check before unboxing.
        return isLibrary;
    }

    /**
     * Sets the value of the isLibrary property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsLibrary(Boolean value) {
        this.isLibrary = value;
    }

    /**
     * Gets the value of the isAlternativeSide2Present property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsAlternativeSide2Present() {
        // Returns null when the element was absent, so check before unboxing.
        return isAlternativeSide2Present;
    }

    /**
     * Sets the value of the isAlternativeSide2Present property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsAlternativeSide2Present(Boolean value) {
        this.isAlternativeSide2Present = value;
    }

    /**
     * Gets the value of the isOrdered property.
     * 
     */
    public boolean isIsOrdered() {
        return isOrdered;
    }

    /**
     * Sets the value of the isOrdered property.
     * 
     */
    public void setIsOrdered(boolean value) {
        this.isOrdered = value;
    }

    /**
     * Gets the value of the isTransliterationShown property.
     * 
     */
    public boolean isIsTransliterationShown() {
        return isTransliterationShown;
    }

    /**
     * Sets the value of the isTransliterationShown property.
     * 
     */
    public void setIsTransliterationShown(boolean value) {
        this.isTransliterationShown = value;
    }

    /**
     * Gets the value of the moreContentType property.
     * 
     * @return
     *     possible object is
     *     {@link MoreType }
     *     
     */
    public MoreType getMoreContentType() {
        return moreContentType;
    }

    /**
     * Sets the value of the moreContentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link MoreType }
     *     
     */
    public void setMoreContentType(MoreType value) {
        this.moreContentType = value;
    }

    /**
     * Gets the value of the moreContentData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getMoreContentData() {
        // Returns the stored array itself, not a copy.
        return moreContentData;
    }

    /**
     * Sets the value of the moreContentData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setMoreContentData(byte[] value) {
        // Stores the caller's array itself, so later edits to it show up in this object.
        this.moreContentData = ((byte[]) value);
    }

    /**
     * Gets the value of the listProtection property.
     * 
     * @return
     *     possible object is
     *     {@link ListProtectionType }
     *     
     */
    public ListProtectionType getListProtection() {
        return listProtection;
    }

    /**
     * Sets the value of the listProtection property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListProtectionType }
     *     
     */
    public void setListProtection(ListProtectionType value) {
        this.listProtection = value;
    }

    /**
     * Gets the value of the learningFeatures property.
     * 
     * @return
     *     possible object is
     *     {@link LearningFeaturesType }
     *     
     */
    public LearningFeaturesType getLearningFeatures() {
        return learningFeatures;
    }

    /**
     * Sets the value of the learningFeatures property.
     * 
     * @param value
     *     allowed object is
     *     {@link LearningFeaturesType }
     *     
     */
    public void setLearningFeatures(LearningFeaturesType value) {
        this.learningFeatures = value;
    }

}
