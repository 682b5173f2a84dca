package com.telvobex.BykiSchema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BykiCardCollectionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BykiCardCollectionType", propOrder = {
    "card"
})
public class BykiCardCollectionType {

    // Every card element becomes one entry, in document order. Marshalling an empty list writes no
    // card element at all, although the schema marks card as required.
    @XmlElement(required = true)
    protected List<BykiCardType> card;

    /**
     * Gets the value of the card property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the card property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCard().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BykiCardType }
     * 
     * 
     */
    public List<BykiCardType> getCard() {
        // Created on first access, so callers can add cards without a null check.
        if (card == null) {
            card = new ArrayList<BykiCardType>();
        }
        return this.card;
    }

}
