package com.telvobex.BykiSchema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BykiListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BykiListType", propOrder = {
    "head",
    "cards"
})
public class BykiListType {

    @XmlElement(required = true)
    protected BykiListHeadType head;
    @XmlElement(required = true)
    protected BykiCardCollectionType cards;
    // Optional attribute. When null it is left out of the XML, yet getFormatVersion still reports
    // 2.
    @XmlAttribute
    protected Integer formatVersion;

    /**
     * Gets the value of the head property.
     * 
     * @return
     *     possible object is
     *     {@link BykiListHeadType }
     *     
     */
    public BykiListHeadType getHead() {
        return head;
    }

    /**
     * Sets the value of the head property.
     * 
     * @param value
     *     allowed object is
     *     {@link BykiListHeadType }
     *     
     */
    public void setHead(BykiListHeadType value) {
        this.head = value;
    }

    /**
     * Gets the value of the cards property.
     * 
     * @return
     *     possible object is
     *     {@link BykiCardCollectionType }
     *     
     */
    public BykiCardCollectionType getCards() {
        return cards;
    }

    /**
     * Sets the value of the cards property.
     * 
     * @param value
     *     allowed object is
     *     {@link BykiCardCollectionType }
     *     
     */
    public void setCards(BykiCardCollectionType value) {
        this.cards = value;
    }

    /**
     * Gets the value of the formatVersion property, or 2 when it is not set.
     * 
     */
    public int getFormatVersion() {
        // Null means the attribute was absent or was cleared. Returning 2 here makes an absent
        // attribute look the same as an explicit formatVersion of 2.
        if (formatVersion == null) {
            return 2;
        } else {
            return formatVersion;
        }
    }

    /**
     * Sets the value of the formatVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFormatVersion(Integer value) {
        // Passing null restores the default of 2 for getFormatVersion and drops the attribute on
        // output.
        this.formatVersion = value;
    }

}
