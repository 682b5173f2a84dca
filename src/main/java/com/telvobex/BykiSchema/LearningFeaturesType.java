package com.telvobex.BykiSchema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly and ignores the isIs getters and
 * setters. propOrder lists field names, not XML names, and fixes the element order in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LearningFeaturesType", propOrder = {
    "isPreviewIt",
    "isSRRecognizeIt",
    "isWrittenRecognizeIt",
    "isSRProduceIt",
    "isWrittenProduceIt"
})
public class LearningFeaturesType {

    // The XML names use underscores and differ from the field names. Renaming a field keeps the
    // XML the same, but changing name= changes the format.
    @XmlElement(name = "is_PreviewIt")
    protected boolean isPreviewIt;
    @XmlElement(name = "is_SR_RecognizeIt")
    protected boolean isSRRecognizeIt;
    @XmlElement(name = "is_Written_RecognizeIt")
    protected boolean isWrittenRecognizeIt;
    @XmlElement(name = "is_SR_ProduceIt")
    protected boolean isSRProduceIt;
    @XmlElement(name = "is_Written_ProduceIt")
    protected boolean isWrittenProduceIt;

    /**
     * Gets the value of the isPreviewIt property.
     * 
     */
    public boolean isIsPreviewIt() {
        return isPreviewIt;
    }

    /**
     * Sets the value of the isPreviewIt property.
     * 
     */
    public void setIsPreviewIt(boolean value) {
        this.isPreviewIt = value;
    }

    /**
     * Gets the value of the isSRRecognizeIt property.
     * 
     */
    public boolean isIsSRRecognizeIt() {
        return isSRRecognizeIt;
    }

    /**
     * Sets the value of the isSRRecognizeIt property.
     * 
     */
    public void setIsSRRecognizeIt(boolean value) {
        this.isSRRecognizeIt = value;
    }

    /**
     * Gets the value of the isWrittenRecognizeIt property.
     * 
     */
    public boolean isIsWrittenRecognizeIt() {
        return isWrittenRecognizeIt;
    }

    /**
     * Sets the value of the isWrittenRecognizeIt property.
     * 
     */
    public void setIsWrittenRecognizeIt(boolean value) {
        this.isWrittenRecognizeIt = value;
    }

    /**
     * Gets the value of the isSRProduceIt property.
     * 
     */
    public boolean isIsSRProduceIt() {
        return isSRProduceIt;
    }

    /**
     * Sets the value of the isSRProduceIt property.
     * 
     */
    public void setIsSRProduceIt(boolean value) {
        this.isSRProduceIt = value;
    }

    /**
     * Gets the value of the isWrittenProduceIt property.
     * 
     */
    public boolean isIsWrittenProduceIt() {
        return isWrittenProduceIt;
    }

    /**
     * Sets the value of the isWrittenProduceIt property.
     * 
     */
    public void setIsWrittenProduceIt(boolean value) {
        this.isWrittenProduceIt = value;
    }

}
