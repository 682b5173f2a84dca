package com.telvobex.BykiSchema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB binds the fields, not the accessors. propOrder uses field names and sets the
 * element order written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListProtectionType", propOrder = {
    "isProtectedEditing",
    "isProtectedCopying",
    "isProtectedSharing"
})
public class ListProtectionType {

    // The wire names carry underscores. The flags are primitive booleans, so an absent element
    // reads as false.
    @XmlElement(name = "is_Protected_Editing")
    protected boolean isProtectedEditing;
    @XmlElement(name = "is_Protected_Copying")
    protected boolean isProtectedCopying;
    @XmlElement(name = "is_Protected_Sharing")
    protected boolean isProtectedSharing;

    /**
     * Gets the value of the isProtectedEditing property.
     * 
     */
    public boolean isIsProtectedEditing() {
        return isProtectedEditing;
    }

    /**
     * Sets the value of the isProtectedEditing property.
     * 
     */
    public void setIsProtectedEditing(boolean value) {
        this.isProtectedEditing = value;
    }

    /**
     * Gets the value of the isProtectedCopying property.
     * 
     */
    public boolean isIsProtectedCopying() {
        return isProtectedCopying;
    }

    /**
     * Sets the value of the isProtectedCopying property.
     * 
     */
    public void setIsProtectedCopying(boolean value) {
        this.isProtectedCopying = value;
    }

    /**
     * Gets the value of the isProtectedSharing property.
     * 
     */
    public boolean isIsProtectedSharing() {
        return isProtectedSharing;
    }

    /**
     * Sets the value of the isProtectedSharing property.
     * 
     */
    public void setIsProtectedSharing(boolean value) {
        this.isProtectedSharing = value;
    }

}
