package com.telvobex.BykiSchema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for BykiAltAnswerType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BykiAltAnswerType", propOrder = {
    "altAnswer"
})
public class BykiAltAnswerType {

    // Each alt_answer element becomes one list entry, in document order. The adapter turns tabs
    // and line breaks inside each entry into spaces when reading.
    @XmlElement(name = "alt_answer", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected List<String> altAnswer;

    /**
     * Gets the value of the altAnswer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the altAnswer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAltAnswer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAltAnswer() {
        // Created on first access, so this getter never returns null. A missing list and an empty
        // one look the same to callers.
        if (altAnswer == null) {
            altAnswer = new ArrayList<String>();
        }
        return this.altAnswer;
    }

}
